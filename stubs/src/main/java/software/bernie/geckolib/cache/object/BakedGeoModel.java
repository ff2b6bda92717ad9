// Plain stand-in for GeckoLib 4 (not GeckoLib's code): only what the mod calls.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
