// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {

    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String namespace) {
        // The registry key and the namespace are ignored here.
        return new DeferredRegister<>();
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        // The name is dropped, so duplicates are not rejected as they are in NeoForge.
        DeferredHolder<T, I> holder = new DeferredHolder<>(factory);
        entries.add(holder);
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::bind));
    }

    // The loader's call to fill the registries.
    public static class RegisterEvent extends Event {
    }
}
