// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

public class Component {

    private String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }

    public Component copy() {
        return new Component(text);
    }

    public Component append(String more) {
        // Changes this text in place, while Minecraft's append adds a sibling component.
        text += more;
        return this;
    }
}
