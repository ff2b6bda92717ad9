// Plain stand-in for GeckoLib 4 (not GeckoLib's code): only what the mod calls.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE, STOP
}
