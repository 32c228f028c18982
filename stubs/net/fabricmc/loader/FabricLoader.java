// Stand-in for the mod loader's older API; the launcher sets its game directory.
package net.fabricmc.loader;

import java.nio.file.Path;

public class FabricLoader implements net.fabricmc.loader.api.FabricLoader {
    public static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir;

    public Path getGameDir() {
        return gameDir;
    }

    public void setGameDir(Path gameDir) {
        this.gameDir = gameDir;
    }
}
