// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final boolean enable;

    public ExistingFileHelper(boolean enable) {
        this.enable = enable;
    }

    /**
     * Whether assets/ns/folder/path+suffix is in a loaded pack: the game's own files (namespace minecraft) always
     * are, a mod's are looked up where its resources are loaded from.
     */
    public boolean exists(ResourceLocation loc, String folder, String suffix) {
        return !enable || loc.m_135827_().equals("minecraft") || Thread.currentThread().getContextClassLoader()
                .getResource("assets/" + loc.m_135827_() + "/" + folder + "/" + loc.m_135815_() + suffix) != null;
    }
}
