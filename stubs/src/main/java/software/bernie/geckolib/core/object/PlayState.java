// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
