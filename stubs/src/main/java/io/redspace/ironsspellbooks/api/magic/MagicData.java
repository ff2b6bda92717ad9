// Plain stand-in for Iron's Spells 'n Spellbooks, not its code.
package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

/** A player's magic record: its mana. */
public class MagicData {
    private static final Map<LivingEntity, MagicData> PLAYERS = new WeakHashMap<>();
    private float mana;

    public static MagicData getPlayerMagicData(LivingEntity livingEntity) {
        return PLAYERS.computeIfAbsent(livingEntity, entity -> new MagicData());
    }

    public float getMana() {
        return mana;
    }

    public void addMana(float amount) {
        mana += amount;
    }
}
