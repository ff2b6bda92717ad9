// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    private final JsonObject properties;

    private StatePropertiesPredicate(JsonObject properties) {
        this.properties = properties;
    }

    /** {"name": "value", ...}, each property matched exactly. */
    public JsonObject m_67666_() {
        return properties.deepCopy();
    }

    public static class Builder {
        private final JsonObject properties = new JsonObject();

        public static Builder m_67693_() {
            return new Builder();
        }

        public Builder m_67694_(Property<Integer> property, int value) {
            properties.addProperty(property.m_61708_(), Integer.toString(value));
            return this;
        }

        public StatePropertiesPredicate m_67706_() {
            return new StatePropertiesPredicate(properties.deepCopy());
        }
    }
}
