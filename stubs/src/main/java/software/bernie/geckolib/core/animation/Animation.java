// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.core.animation;

/** An animation of an animation file: its name and whether it loops. */
public record Animation(String name, LoopType loopType) {
    public enum LoopType {
        PLAY_ONCE, LOOP
    }
}
