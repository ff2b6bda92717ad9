// Plain stand-in for JEI 15, not its code.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
