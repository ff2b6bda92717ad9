// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
