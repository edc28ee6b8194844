// Stand-in for NeoForge's FMLEnvironment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    // The console is a client with its own server.
    public static final Dist dist = Dist.CLIENT;
}
