// Plain stand-in for Minecraft 1.20.1 (not the game's code): only what the mod and the example host call.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;

public class InventoryChangeTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
    }
}
