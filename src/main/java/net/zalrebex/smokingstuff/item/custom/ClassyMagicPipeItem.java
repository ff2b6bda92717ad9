/*
 * A MagicPipeItem that only swaps its texture for a full ".png" path, inheriting model, animation,
 * effects and use behaviour.
 */
package net.zalrebex.smokingstuff.item.custom;

import net.minecraft.world.item.Item;

public class ClassyMagicPipeItem extends MagicPipeItem {
    public ClassyMagicPipeItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public String getTubeType() {
        return "textures/item/classy_magic_pipe.png";
    }
}
