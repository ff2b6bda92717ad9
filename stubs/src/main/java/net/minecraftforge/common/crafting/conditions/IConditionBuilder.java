// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
