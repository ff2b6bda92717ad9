// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public interface CachedOutput {
    /** Writes only files whose bytes differ, so a rerun with the same output changes nothing. */
    CachedOutput f_236016_ = (path, data) -> {
        if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), data)) {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        }
    };

    void m_213871_(Path path, byte[] data) throws IOException;
}
