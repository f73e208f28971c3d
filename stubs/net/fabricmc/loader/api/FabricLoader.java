// Stand-in for Fabric Loader's FabricLoader: only the config folder.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The folder named by the system property fabric.configDir (read at each call), else ./config; created if missing. */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "config")).toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
