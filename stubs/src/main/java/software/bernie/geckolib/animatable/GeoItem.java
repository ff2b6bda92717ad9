// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    /** Ticks of client time, at 20 a second. */
    @Override
    default double getTick(Object itemStack) {
        return System.nanoTime() / 50_000_000d;
    }
}
