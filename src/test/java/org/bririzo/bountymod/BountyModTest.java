/*
 * Drives the bounty mod end to end through a Game that reads console lines such as "join alice",
 * "alice /setbounty bob", "alice shift 28" and "kill bob carol". Each test feeds lines through
 * play, then checks what players were told, what the console printed, the contents of open menu
 * slots and the BountyData stored for bob. The Game is built on the first play call over a
 * per-test temporary world folder. Building a new Game over that same folder acts as a server
 * restart.
 */
package org.bririzo.bountymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountyManager;
import org.bririzo.bountymod.menu.BoardScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class BountyModTest {

    // Hotbar slot 0 is menu slot 28.
    private static final String[] DIAMONDS_ON_BOB = {
        "join alice", "join bob", "join carol", "give alice diamond 5", "alice /setbounty bob", "alice shift 28", "alice press"
    };

    /**
     * JUnit gives each test a fresh empty folder, so no bounty carries over from one test to the
     * next, but a bounty does survive a new Game built over the same folder.
     */
    @TempDir
    Path world;
    private Game game;

    /** Runs the console lines and returns what the game printed. */
    private String play(String... lines) throws IOException {
        // Output is captured by swapping System.out, and the finally restores it even when a line
        // throws. The returned text holds only this call's output, not that of earlier calls.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            if (game == null) game = new Game(world);
            for (String line : lines) game.run(line);
        } finally {
            System.setOut(console);
        }
        return printed.toString();
    }

    /**
     * This is the live list of everything the player was told since joining, broadcasts included,
     * so indices count from the first message.
     */
    private List<String> told(String name) {
        return game.player(name).messages;
    }

    private String slot(String name, int index) {
        return game.player(name).containerMenu.getSlot(index).getItem().toString();
    }

    /**
     * The bounty is looked up by bob's UUID, and the result is null once the bounty has been
     * claimed.
     */
    private BountyData bountyOnBob() {
        return BountyManager.get(game.server, game.player("bob").getUUID());
    }

    @Test
    void modLoadsAndHelpReachesPlayerAndConsole() throws IOException {
        // alice gets the five help lines. The bare command has no player, so its lines go to
        // standard output with the [console] prefix.
        String printed = play("join alice", "alice /helpbounty", "/helpbounty");
        assertEquals(5, told("alice").size());
        assertTrue(told("alice").contains("/setbounty <player> - Set a bounty on a player"));
        assertTrue(printed.contains("[console] /adjustbounty <player> - Change your existing bounty"));
    }

    @Test
    void confirmStoresTheBounty() throws IOException {
        play(DIAMONDS_ON_BOB);
        assertEquals(game.player("alice").getUUID(), bountyOnBob().setter);
        assertEquals("5x Diamond", bountyOnBob().reward.toString());
        // The five diamonds moved from hotbar slot 0 into the stored reward, and pressing returned
        // alice's menu to her own inventory menu.
        assertTrue(game.player("alice").getInventory().getItem(0).isEmpty());
        assertTrue(told("carol").contains("5x Diamond is set on bob"));
        assertTrue(told("alice").contains("Bounty successfully set!"));
        assertEquals(game.player("alice").inventoryMenu, game.player("alice").containerMenu);
    }

    @Test
    void setBountyRefusals() throws IOException {
        play(DIAMONDS_ON_BOB);
        String printed = play("alice /setbounty alice", "carol /setbounty bob", "/setbounty bob", "alice /setbounty nobody");
        // Entries 0 and 1 are alice's two messages from DIAMONDS_ON_BOB, so entries 2 and 3 are
        // her self-target refusal and her unknown-name refusal.
        assertEquals(List.of("You cannot set a bounty on yourself!", "No player was found"), told("alice").subList(2, 4));
        assertEquals(List.of("5x Diamond is set on bob", "This player already has a bounty!"), told("carol"));
        assertTrue(printed.contains("[console] A player is required to run this command here"));
    }

    @Test
    void rewardSlotTakesListedItemsAndListedEnchantmentsOnly() throws IOException {
        // These lines fill hotbar slots 0 to 3, which are menu slots 28 to 31, with dirt, a plain
        // sword, a sword with sharpness and fire_aspect, and a sword with sharpness only. None of
        // the first three reaches reward slot 0.
        play("join alice", "join bob", "give alice dirt", "give alice diamond_sword", "give alice diamond_sword 1 sharpness fire_aspect",
                "give alice diamond_sword 1 sharpness", "alice /setbounty bob", "alice shift 28", "alice shift 29", "alice shift 30", "alice press");
        assertTrue(game.player("alice").containerMenu.getSlot(0).getItem().isEmpty());
        // The first widget stays inactive while reward slot 0 is empty.
        assertFalse(game.player("alice").screen.renderables.get(0).active);
        play("alice shift 31");
        assertEquals("1x Diamond Sword [sharpness]", slot("alice", 0));
        // Shifting the reward back puts it in menu slot 36, which is hotbar slot 8 given the
        // offset of 28.
        play("alice shift 0");
        assertEquals("1x Diamond Sword [sharpness]", slot("alice", 36));
    }

    @Test
    void closingGivesTheRewardBackAndAGoneTargetIsRefused() throws IOException {
        play("join alice", "join bob", "give alice diamond 5", "alice /setbounty bob", "alice shift 28", "alice close");
        assertEquals("5x Diamond", game.player("alice").getInventory().getItem(0).toString());
        // With the inventory full, the reward falls to the ground.
        String printed = play("alice /setbounty bob", "alice shift 28", "give alice stone 2304", "alice close");
        assertTrue(printed.contains("5x Diamond falls to the ground at alice"));

        // bob leaves before carol presses. carol joined after the earlier part, so her list holds
        // only the refusal and no broadcast.
        play("join carol", "give carol diamond 5", "carol /setbounty bob", "carol shift 28", "leave bob", "carol press");
        assertEquals(List.of("Target player is no longer online!"), told("carol"));
        // A player who leaves is saved first, so the reward still in the menu falls to the ground.
        assertTrue(play("leave carol").contains("5x Diamond falls to the ground at carol"));
    }

    @Test
    void boardShowsEachRewardByTargetAndIsReadOnly() throws IOException {
        play(DIAMONDS_ON_BOB);
        // Shifting board slot 0 moves nothing: the entry stays in the slot and the stored reward
        // is unchanged.
        play("carol /bountyboard", "carol shift 0");
        assertTrue(game.player("carol").screen instanceof BoardScreen);
        assertEquals("Active Bounties", game.player("carol").screen.getTitle().getString());
        assertEquals("5x Bounty on: bob", slot("carol", 0));
        assertEquals("5x Diamond", bountyOnBob().reward.toString());
    }

    @Test
    void adjustReplacesTheRewardForTheSetterOnly() throws IOException {
        play(DIAMONDS_ON_BOB);
        play("give alice emerald 3", "alice /adjustbounty bob");
        assertEquals("Adjust Bounty: bob", game.player("alice").screen.getTitle().getString());
        // The emeralds from hotbar slot 0 replace the diamonds. The two later calls fail, one on a
        // target without a bounty and one because carol is not the setter.
        play("alice shift 28", "alice press", "alice /adjustbounty carol", "carol /adjustbounty bob");
        assertEquals("3x Emerald", bountyOnBob().reward.toString());
        assertTrue(told("alice").contains("There is no bounty on this player!"));
        assertTrue(told("carol").contains("You did not set this bounty!"));
    }

    @Test
    void killingTheTargetPaysTheKillerOnce() throws IOException {
        play(DIAMONDS_ON_BOB);
        // bob dying with no killer and carol being killed by alice both leave the bounty in place.
        play("kill bob", "kill carol alice");
        assertEquals("5x Diamond", bountyOnBob().reward.toString());
        // Carol's inventory is full, so the reward falls at her feet.
        String printed = play("give carol stone 2304", "kill bob carol", "kill bob carol");
        // The first and last index are equal, so the claim line appears at most once even though
        // bob is killed twice.
        assertEquals(printed.indexOf("carol claimed"), printed.lastIndexOf("carol claimed"));
        assertTrue(printed.contains("5x Diamond falls to the ground at carol"));
        assertNull(bountyOnBob());
    }

    @Test
    void bountiesAreThereAgainAfterARestart() throws IOException {
        play("join alice", "join bob", "give alice diamond_sword 1 sharpness", "alice /setbounty bob", "alice shift 28", "alice press", "stop");
        // A new Game over the same world folder reloads the bounties saved there.
        game = new Game(world);
        play("join carol", "carol /bountyboard");
        // Bob has not joined since the restart, so the profile cache does not know him.
        assertEquals("1x Bounty on: Unknown [sharpness]", slot("carol", 0));
        play("join bob", "kill bob carol");
        assertEquals("1x Diamond Sword [sharpness]", game.player("carol").getInventory().getItem(0).toString());
    }
}
