// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static final TagKey<Item> f_13168_ = m_203854_("planks");
    public static final TagKey<Item> f_13166_ = m_203854_("stone_crafting_materials");

    private static TagKey<Item> m_203854_(String name) {
        return TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(name));
    }
}
