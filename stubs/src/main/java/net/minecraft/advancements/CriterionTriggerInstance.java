// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.advancements;

/** Recipe-unlock criteria are taken but not written: advancements are not generated. */
public interface CriterionTriggerInstance {
}
