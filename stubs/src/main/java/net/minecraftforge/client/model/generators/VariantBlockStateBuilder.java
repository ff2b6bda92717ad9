// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.client.model.generators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /** One variant per possible state, keyed "name=value,..." with the properties in name order. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            String key = owner.m_49965_().m_61092_().stream().sorted(Comparator.comparing(Property::m_61708_))
                    .map(property -> variant(state, property)).collect(Collectors.joining(","));
            models.put(key, mapper.apply(state));
        }
        return this;
    }

    private static <T extends Comparable<T>> String variant(BlockState state, Property<T> property) {
        return property.m_61708_() + "=" + property.m_6940_(state.m_61143_(property));
    }

    /**
     * Writes whatever variants were set, even none, where Forge's builder fails here when any
     * possible state has no model.
     */
    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((key, configured) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : configured) {
                array.add(model.toJSON());
            }
            variants.add(key, array.size() == 1 ? array.get(0) : array);
        });
        JsonObject root = new JsonObject();
        root.add("variants", variants);
        return root;
    }
}
