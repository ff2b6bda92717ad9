// Plain stand-in for Forge 47 (not Forge's code): only what the mod calls.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
