/*
 * Registers three items under this mod's id in a separate deferred item register, and offers
 * helpers that add spell-mod mana to a player or apply its charged effect to an entity. The
 * register only fills once register is handed the mod event bus, and ModCompat.init makes that
 * call only when the spell mod is loaded.
 */
package net.zalrebex.smokingstuff.compat.irons;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.network.SyncManaPacket;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.setup.Messages;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.config.ModConfigs;
import net.zalrebex.smokingstuff.item.custom.irons.MagicTubeManaItem;
import net.zalrebex.smokingstuff.item.custom.irons.MagicTubeManaItemGold;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IronsSpellsCompat {
    public static final DeferredRegister<Item> IRONS_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SmokingStuff.MOD_ID);

    public static final RegistryObject<Item> CRUSHED_MAGICAL_HERB_MANA = IRONS_ITEMS.register("crushed_magical_herb_mana", () ->
            new Item(new Item.Properties()));

    /**
     * The lambda defers reading ModConfigs.magicTubeManaDurability until the item calls it,
     * because that static field holds 0 until the config load event fills it; the fixed 300 passed
     * to m_41503_ is a separate value.
     */
    public static final RegistryObject<Item> MAGIC_TUBE_MANA = IRONS_ITEMS.register("magic_tube_mana", () ->
            new MagicTubeManaItem(new Item.Properties().m_41503_(300), () -> ModConfigs.magicTubeManaDurability));

    public static final RegistryObject<Item> MAGIC_TUBE_MANA_GOLD = IRONS_ITEMS.register("magic_tube_mana_gold", () ->
            new MagicTubeManaItemGold(new Item.Properties().m_41503_(400), () -> ModConfigs.magicTubeManaGoldDurability));

    public static void register(IEventBus modEventBus) {
        IRONS_ITEMS.register(modEventBus);
    }

    /**
     * Only a ServerPlayer gains mana, and any other entity is silently ignored. The sync packet
     * goes out after addMana so the player's client receives the updated mana value rather than a
     * stale one.
     */
    public static void restoreMana(LivingEntity entity, float amount) {
        if (entity instanceof ServerPlayer serverPlayer) {
            MagicData magicData = MagicData.getPlayerMagicData(serverPlayer);
            magicData.addMana(amount);
            Messages.sendToPlayer(new SyncManaPacket(magicData), serverPlayer);
        }
    }

    /**
     * Builds a CHARGED effect instance from the spell mod's registry with the given duration in
     * ticks and amplifier, and passes it to m_7292_ on the entity.
     */
    public static void applySpellBuff(LivingEntity entity, int durationTicks, int amplifier) {
        entity.m_7292_(new MobEffectInstance(MobEffectRegistry.CHARGED.get(), durationTicks, amplifier));
    }
}
