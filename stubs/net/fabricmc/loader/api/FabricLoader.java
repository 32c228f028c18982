// Stand-in for the mod loader's API.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return net.fabricmc.loader.FabricLoader.INSTANCE;
    }

    Path getGameDir();
}
