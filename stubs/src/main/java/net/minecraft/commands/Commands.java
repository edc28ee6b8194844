// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;

public class Commands {

    public static ArgumentBuilder<CommandSourceStack> literal(String name) {
        return new ArgumentBuilder<>(name, false);
    }

    /**
     * The type is ignored here, so any word matches.
     */
    public static ArgumentBuilder<CommandSourceStack> argument(String name, Object type) {
        return new ArgumentBuilder<>(name, true);
    }
}
