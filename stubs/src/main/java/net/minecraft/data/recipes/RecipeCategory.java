// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC
}
