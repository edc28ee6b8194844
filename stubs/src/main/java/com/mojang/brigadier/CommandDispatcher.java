// Stands in for Brigadier's CommandDispatcher: a tree of literals and arguments that parses and runs typed commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        int cursor = 0;
        for (String word : input.split(" ", -1)) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                if (child.type != null) {
                    arguments.put(child.name, child.type.parse(word));
                } else if (!child.name.equals(word)) {
                    continue;
                }
                next = child;
                break;
            }
            if (next == null) {
                throw error(node == root ? "Unknown command" : "Incorrect argument for command", input, cursor);
            }
            node = next;
            cursor += word.length() + 1;
        }
        // A command that stops at a node without executes is incomplete.
        if (node.command == null) throw error("Unknown command", input, input.length());
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException error(String message, String input, int cursor) {
        int at = Math.min(cursor, input.length());
        return new CommandSyntaxException(message + " at position " + at + ": "
                + (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + "<--[HERE]");
    }
}
