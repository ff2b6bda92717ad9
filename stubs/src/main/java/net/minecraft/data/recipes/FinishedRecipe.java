// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation m_6445_();

    /** The recipe file, its "type" first. */
    JsonObject m_125966_();

    record Result(ResourceLocation m_6445_, JsonObject m_125966_) implements FinishedRecipe {
    }
}
