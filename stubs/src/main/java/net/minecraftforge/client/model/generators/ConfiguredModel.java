// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    private final ModelFile model;
    private final int rotationY;

    public ConfiguredModel(ModelFile model) {
        this(model, 0);
    }

    ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    /**
     * Unlike Forge, no x rotation, uvlock or weight is written.
     */
    public JsonObject toJSON() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationY != 0) {
            json.addProperty("y", rotationY);
        }
        return json;
    }
}
