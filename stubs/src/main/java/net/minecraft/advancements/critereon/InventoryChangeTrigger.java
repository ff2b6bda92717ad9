// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    /** Recipe-unlock criteria are taken but not written: advancements are not generated. */
    public static class TriggerInstance {
    }
}
