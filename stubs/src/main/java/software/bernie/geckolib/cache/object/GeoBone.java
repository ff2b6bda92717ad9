// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

/** A bone of a geo file: its pivot (in pixels) and rotation (in radians); hiding it hides its children too. */
public class GeoBone {
    private final String name;
    private final float[] pivot;
    private final float[] rotation;
    private final List<GeoBone> children = new ArrayList<>();
    private boolean hidden;

    public GeoBone(String name, float[] pivot, float[] rotation) {
        this.name = name;
        this.pivot = pivot;
        this.rotation = rotation;
    }

    public String getName() {
        return name;
    }

    public List<GeoBone> getChildBones() {
        return children;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public float getPivotX() {
        return pivot[0];
    }

    public float getPivotY() {
        return pivot[1];
    }

    public float getPivotZ() {
        return pivot[2];
    }

    public float getRotX() {
        return rotation[0];
    }

    public float getRotY() {
        return rotation[1];
    }

    public float getRotZ() {
        return rotation[2];
    }
}
