// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla items under their game ids. */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42498_ = register("black_dye");
    public static final Item f_42499_ = register("bone_meal");
    public static final Item f_42501_ = register("sugar");
    public static final Item f_42516_ = register("paper");
    public static final Item f_42529_ = register("pufferfish");
    public static final Item f_42542_ = register("magma_cream");
    public static final Item f_42546_ = register("glistering_melon_slice");
    public static final Item f_42583_ = register("rotten_flesh");
    public static final Item f_42586_ = register("ghast_tear");
    public static final Item f_42587_ = register("gold_nugget");
    public static final Item f_42592_ = register("fermented_spider_eye");
    public static final Item f_42593_ = register("blaze_powder");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42648_ = register("rabbit_foot");
    public static final Item f_42677_ = register("golden_carrot");

    private static Item register(String id) {
        // Each item here is a plain Item that stacks to 64, so the game's food values and special
        // classes, such as the air item's, are missing.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
