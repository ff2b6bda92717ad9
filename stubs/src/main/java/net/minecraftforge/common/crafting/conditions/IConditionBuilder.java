// Plain stand-in for Forge 47 (not Forge's code): only what the mod calls.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
