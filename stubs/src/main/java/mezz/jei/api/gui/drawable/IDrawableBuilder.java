// Plain stand-in for JEI 15 (not JEI's code): only what the mod and the example host call.
package mezz.jei.api.gui.drawable;

public interface IDrawableBuilder {
    IDrawable build();
}
