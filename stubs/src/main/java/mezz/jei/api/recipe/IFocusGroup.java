// Plain stand-in for JEI 15, not its code.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
