// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

/** Names an animatable's geo, texture and animation files, read from the resources under assets/. */
public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /**
     * Parses the geo file on every call and keeps only bone names, pivots and rotations, with no
     * cubes; GeckoLib instead returns a model baked once and cached.
     */
    public BakedGeoModel getBakedModel(ResourceLocation location) {
        JsonObject geometry = read(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        Map<String, GeoBone> bones = new HashMap<>();
        List<GeoBone> topLevel = new ArrayList<>();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject json = element.getAsJsonObject();
            float[] rotation = floats(json, "rotation");
            for (int i = 0; i < 3; i++) {
                rotation[i] = (float) Math.toRadians(rotation[i]);
            }
            GeoBone bone = new GeoBone(json.get("name").getAsString(), floats(json, "pivot"), rotation);
            bones.put(bone.getName(), bone);
            (json.has("parent") ? bones.get(json.get("parent").getAsString()).getChildBones() : topLevel).add(bone);
        }
        return new BakedGeoModel(topLevel);
    }

    /** The named animation of the animatable's animation file, or null if the file lacks it. */
    public Animation getAnimation(T animatable, String name) {
        JsonObject json = read(getAnimationResource(animatable)).getAsJsonObject("animations").getAsJsonObject(name);
        if (json == null) {
            return null;
        }
        boolean loop = json.has("loop") && json.get("loop").getAsString().equals("true");
        return new Animation(name, loop ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE);
    }

    /**
     * Only runs each controller's predicate for the instance's manager; GeckoLib also advances
     * animation time, plays keyframes onto the bones and resets them.
     */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId)
                .getAnimationControllers().values()) {
            controller.handleAnimationState(state);
        }
    }

    private static float[] floats(JsonObject json, String key) {
        JsonArray array = json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
        float[] values = new float[3];
        for (int i = 0; i < array.size(); i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }

    private static JsonObject read(ResourceLocation location) {
        String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_();
        try (InputStream in = GeoModel.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("Missing resource " + location);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
