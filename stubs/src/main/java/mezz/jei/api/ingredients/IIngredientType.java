// Plain stand-in for JEI 15, not its code.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
