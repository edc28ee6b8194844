// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {

    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();
    private final GameProfileCache profileCache = new GameProfileCache();

    public MinecraftServer(Path world) {
        // Makes the overworld here, while Minecraft's server creates its levels later, during
        // startup.
        overworld = new ServerLevel(world);
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public GameProfileCache getProfileCache() {
        return profileCache;
    }
}
