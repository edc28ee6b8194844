/*
 * Creates deferred registrations for the bounty and board menu types under the mod id. Both
 * factories use the two-argument constructors, so client-side menus get no bounty target and an
 * empty board until synced.
 */
package org.bririzo.bountymod.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.bririzo.bountymod.BountyMod;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.MENU, BountyMod.MODID);

    public static final DeferredHolder<MenuType<?>, MenuType<BountyMenu>> BOUNTY_MENU =
        MENUS.register("bounty_menu", () -> new MenuType<>(BountyMenu::new, FeatureFlags.DEFAULT_FLAGS));

    public static final DeferredHolder<MenuType<?>, MenuType<BoardMenu>> BOARD_MENU =
        MENUS.register("board_menu", () -> new MenuType<>(BoardMenu::new, FeatureFlags.DEFAULT_FLAGS));

    public static void register(IEventBus bus) {
        // Must run on the mod bus before any menu is built, since both menu constructors call
        // get() on these holders.
        MENUS.register(bus);
    }
}
