// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> {

    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    void bind() {
        value = factory.get();
    }

    /**
     * Null before binding here; NeoForge throws instead.
     */
    public T get() {
        return value;
    }
}
