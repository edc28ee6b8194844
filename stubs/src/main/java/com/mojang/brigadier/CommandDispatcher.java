// Stand-in for Brigadier: parses typed commands against the registered tree and runs them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ", -1)) {
            ArgumentBuilder<S> next = null;
            // Children are tried in the order they were added, and an argument child takes any
            // word, even where a later literal would match. Brigadier prefers the matching literal
            // and parses the word by the argument's type.
            for (ArgumentBuilder<S> child : node.children) {
                if (child.argument) {
                    arguments.put(child.name, word);
                } else if (!child.name.equals(word)) {
                    continue;
                }
                next = child;
                break;
            }
            if (next == null) throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
            node = next;
        }
        // A command that ends on a node without executes is incomplete.
        if (node.command == null) throw new CommandSyntaxException("Unknown command");
        return node.command.run(new CommandContext<>(source, arguments));
    }

    // A literal matches its name only, an argument any word, which its type reads when the command
    // runs; the builder is also the node.
    public static class ArgumentBuilder<S> {

        private final String name;
        private final boolean argument;
        private final List<ArgumentBuilder<S>> children = new ArrayList<>();
        private Command<S> command;

        public ArgumentBuilder(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
            children.add(child);
            return this;
        }

        public ArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> {
        int run(CommandContext<S> context) throws CommandSyntaxException;
    }

    public record CommandContext<S>(S source, Map<String, Object> arguments) {
        public S getSource() {
            return source;
        }

        public <V> V getArgument(String name, Class<V> type) {
            // An argument that was never parsed gives null here, whereas Brigadier throws
            // IllegalArgumentException.
            return type.cast(arguments.get(name));
        }
    }

    public static class CommandSyntaxException extends Exception {
        public CommandSyntaxException(String message) {
            super(message);
        }
    }
}
