// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public class DataComponents {

    public static final Type<Component> CUSTOM_NAME = new Type<>();

    public static class Type<T> {
    }
}
