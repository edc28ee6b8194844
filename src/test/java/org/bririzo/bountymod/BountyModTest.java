package org.bririzo.bountymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.bririzo.bountymod.menu.ModMenus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class BountyModTest {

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
}
