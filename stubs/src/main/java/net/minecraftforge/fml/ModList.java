// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private Set<String> loaded = Set.of();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** Host side: the mods that count as loaded. */
    public void setLoaded(Set<String> modIds) {
        this.loaded = Set.copyOf(modIds);
    }
}
