/*
 * Creates the shared profiles folder under the game directory when the mod initializes.
 */
package org.mibetec.bettersettings;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.FabricLoader;

public class Bettersettings implements ModInitializer{
    public static final String MOD_ID = "bettersettings";
    /**
     * Null until onInitialize runs, and every ProfileManager path is resolved against it.
     */
    public static Path PROFILES_DIR;
    @Override
    public void onInitialize() {
        PROFILES_DIR = FabricLoader.INSTANCE.getGameDir().resolve("config/bettersettings/profiles");
        PROFILES_DIR.toFile().mkdirs();
    }
}
