package org.bririzo.bountymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.bririzo.bountymod.bounty.BountyData;
import org.bririzo.bountymod.bounty.BountyManager;
import org.bririzo.bountymod.bounty.BountySavedData;
import org.bririzo.bountymod.menu.BoardScreen;
import org.bririzo.bountymod.menu.BountyMenu;
import org.bririzo.bountymod.menu.ModMenus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class BountyModTest {

    /** Alice sets 5 diamonds on bob; carol looks on. Hotbar slot 0 is menu slot 28. */
    private static final String[] DIAMONDS_ON_BOB = {
        "join alice", "join bob", "join carol", "give alice diamond 5", "alice /setbounty bob", "alice shift 28", "alice press"
    };

    @TempDir
    Path world;

    /** Runs the console lines and returns what the game printed. */
    private static String run(Game game, String... lines) throws IOException {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) game.run(line);
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private static int count(ServerPlayer player, Item item) {
        return player.getInventory().items.stream().filter(s -> s.getItem() == item).mapToInt(ItemStack::getCount).sum();
    }

    private BountyData bountyOn(Game game, String target) {
        return BountyManager.get(game.server, game.player(target).getUUID());
    }

    @Test
    void modLoadsAndHelpReachesPlayerAndConsole() throws IOException {
        Game game = new Game(world);
        assertNotNull(RegisterMenuScreensEvent.SCREENS.get(ModMenus.BOUNTY_MENU.get()));
        assertNotNull(RegisterMenuScreensEvent.SCREENS.get(ModMenus.BOARD_MENU.get()));

        String printed = run(game, "join alice", "alice /helpbounty", "/helpbounty");
        assertEquals(5, game.player("alice").messages.size());
        assertTrue(game.player("alice").messages.contains("/adjustbounty <player> - Change your existing bounty"));
        assertTrue(printed.contains("[console] /setbounty <player> - Set a bounty on a player"));
    }

    @Test
    void confirmStoresTheBounty() throws IOException {
        Game game = new Game(world);
        run(game, DIAMONDS_ON_BOB);
        ServerPlayer alice = game.player("alice");

        BountyData bounty = bountyOn(game, "bob");
        assertEquals(alice.getUUID(), bounty.setter);
        assertSame(Items.DIAMOND, bounty.reward.getItem());
        assertEquals(5, bounty.reward.getCount());
        assertEquals(0, count(alice, Items.DIAMOND));
        assertSame(alice.inventoryMenu, alice.containerMenu);
        assertTrue(game.player("carol").messages.contains("5x Diamond is set on bob"));
        assertTrue(alice.messages.contains("Bounty successfully set!"));
    }

    @Test
    void setBountyRefusals() throws IOException {
        Game game = new Game(world);
        run(game, DIAMONDS_ON_BOB);
        String printed = run(game, "alice /setbounty alice", "carol /setbounty bob", "/setbounty bob", "alice /setbounty nobody");

        assertTrue(game.player("alice").messages.contains("You cannot set a bounty on yourself!"));
        assertTrue(game.player("carol").messages.contains("This player already has a bounty!"));
        assertTrue(printed.contains("[console] A player is required to run this command here"));
        assertTrue(game.player("alice").messages.contains("No player was found"));
        assertFalse(game.player("carol").containerMenu instanceof BountyMenu);
        assertSame(game.player("alice").inventoryMenu, game.player("alice").containerMenu);
    }

    @Test
    void rewardSlotTakesListedItemsAndListedEnchantmentsOnly() throws IOException {
        Game game = new Game(world);
        run(game, "join alice", "join bob", "give alice dirt", "give alice diamond_sword",
                "give alice diamond_sword 1 sharpness fire_aspect", "give alice diamond_sword 1 sharpness",
                "alice /setbounty bob", "alice shift 28", "alice shift 29", "alice shift 30");
        ServerPlayer alice = game.player("alice");
        assertFalse(alice.containerMenu.getSlot(0).hasItem());
        run(game, "alice press");
        assertFalse(alice.screen.renderables.get(0).active);

        run(game, "alice shift 31");
        ItemStack reward = alice.containerMenu.getSlot(0).getItem();
        assertTrue(reward.getTagEnchantments().keySet().contains(new Holder<>(Enchantments.SHARPNESS)));

        run(game, "alice shift 0");
        assertFalse(alice.containerMenu.getSlot(0).hasItem());
        assertEquals(4, alice.getInventory().items.stream().filter(s -> !s.isEmpty()).count());
    }

    @Test
    void closingGivesTheRewardBackAndAGoneTargetIsRefused() throws IOException {
        Game game = new Game(world);
        run(game, "join alice", "join bob", "join carol", "give alice diamond 5", "alice /setbounty bob", "alice shift 28", "alice close");
        assertEquals(5, count(game.player("alice"), Items.DIAMOND));

        // With the inventory full, the reward falls to the ground.
        String printed = run(game, "alice /setbounty bob", "alice shift 28", "give alice stone 2304", "alice close");
        assertTrue(printed.contains("5x Diamond falls to the ground at alice"));

        run(game, "give carol diamond 5", "carol /setbounty bob", "carol shift 28", "leave bob", "carol press");
        assertTrue(game.player("carol").messages.contains("Target player is no longer online!"));
        assertTrue(BountySavedData.get(game.server).getBounties().isEmpty());
    }

    @Test
    void boardShowsEachRewardByTargetAndIsReadOnly() throws IOException {
        Game game = new Game(world);
        run(game, DIAMONDS_ON_BOB);
        run(game, "carol /bountyboard", "carol shift 0");
        ServerPlayer carol = game.player("carol");

        assertTrue(carol.screen instanceof BoardScreen);
        assertEquals("Active Bounties", carol.screen.getTitle().getString());
        ItemStack icon = carol.containerMenu.getSlot(0).getItem();
        assertEquals("§6Bounty on: §cbob", icon.getHoverName().getString());
        assertEquals(5, icon.getCount());
        assertEquals(0, count(carol, Items.DIAMOND));
        assertEquals("Diamond", bountyOn(game, "bob").reward.getHoverName().getString());
    }

    @Test
    void adjustReplacesTheRewardForTheSetterOnly() throws IOException {
        Game game = new Game(world);
        run(game, DIAMONDS_ON_BOB);
        run(game, "give alice emerald 3", "alice /adjustbounty bob");
        assertEquals("Adjust Bounty: bob", game.player("alice").screen.getTitle().getString());
        run(game, "alice shift 28", "alice press");
        assertSame(Items.EMERALD, bountyOn(game, "bob").reward.getItem());
        assertEquals(3, bountyOn(game, "bob").reward.getCount());

        run(game, "alice /adjustbounty carol", "carol /adjustbounty bob");
        assertTrue(game.player("alice").messages.contains("There is no bounty on this player!"));
        assertTrue(game.player("carol").messages.contains("You did not set this bounty!"));
        assertSame(game.player("carol").inventoryMenu, game.player("carol").containerMenu);
    }

    @Test
    void killingTheTargetPaysTheKillerOnce() throws IOException {
        Game game = new Game(world);
        run(game, DIAMONDS_ON_BOB);
        run(game, "kill bob", "kill carol alice", "give carol stone 2304");
        assertNotNull(bountyOn(game, "bob"));
        assertEquals(0, count(game.player("alice"), Items.DIAMOND));

        // Carol's inventory is full, so the reward falls at her feet.
        String printed = run(game, "kill bob carol", "kill bob carol");
        assertTrue(printed.contains("5x Diamond falls to the ground at carol"));
        assertEquals(1, Collections.frequency(game.player("alice").messages, "carol claimed the bounty on bob!"));
        assertNull(bountyOn(game, "bob"));
    }

    @Test
    void bountiesAreThereAgainAfterARestart() throws IOException {
        run(new Game(world), "join alice", "join bob", "give alice diamond_sword 1 sharpness",
                "alice /setbounty bob", "alice shift 28", "alice press", "stop");

        Game again = new Game(world);
        run(again, "join carol", "carol /bountyboard");
        // Bob has not joined since the restart, so the profile cache does not know him.
        assertEquals("§6Bounty on: §cUnknown", again.player("carol").containerMenu.getSlot(0).getItem().getHoverName().getString());

        run(again, "carol close", "join bob", "kill bob carol");
        ItemStack paid = again.player("carol").getInventory().getItem(0);
        assertEquals("Diamond Sword", paid.getHoverName().getString());
        assertTrue(paid.getTagEnchantments().keySet().contains(new Holder<>(Enchantments.SHARPNESS)));
    }
}
