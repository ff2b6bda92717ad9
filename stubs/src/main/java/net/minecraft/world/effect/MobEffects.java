// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed");
    public static final MobEffect f_19600_ = register("strength");
    public static final MobEffect f_19601_ = register("instant_health");
    public static final MobEffect f_19603_ = register("jump_boost");
    public static final MobEffect f_19604_ = register("nausea");
    public static final MobEffect f_19605_ = register("regeneration");
    public static final MobEffect f_19607_ = register("fire_resistance");
    public static final MobEffect f_19608_ = register("water_breathing");
    public static final MobEffect f_19609_ = register("invisibility");
    public static final MobEffect f_19610_ = register("blindness");
    public static final MobEffect f_19611_ = register("night_vision");
    public static final MobEffect f_19612_ = register("hunger");
    public static final MobEffect f_19617_ = register("absorption");

    private static MobEffect register(String id) {
        // Minecraft gives each effect a category, a colour and its behaviour; here each one is a
        // bare MobEffect.
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
        return effect;
    }
}
