/*
 * Checks the mana tube items that exist when the host starts with irons_spellbooks in its mod set.
 * It verifies that their ids, item model files and model texture paths resolve, and that the stack
 * uses the configured durability. It then uses the gold mana tube for ten ticks and checks the
 * mana gained, the stack's m_41773_, and the sync packet sent each tick. A creative player calling
 * m_5929_ is left with no mana.
 */
package net.zalrebex.smokingstuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import examplehost.ExampleHost;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.network.SyncManaPacket;
import io.redspace.ironsspellbooks.setup.Messages;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.zalrebex.smokingstuff.compat.irons.IronsSpellsCompat;
import net.zalrebex.smokingstuff.item.client.MagicTubeItemModel;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mana tubes, with Iron's Spells 'n Spellbooks loaded. */
class ManaTubeTest {
    /**
     * Set once in start and shared by both tests, so players from both tests live in the same
     * host.
     */
    static ExampleHost host;

    @BeforeAll
    static void start(@TempDir Path gameDir) {
        host = ExampleHost.start(gameDir, Set.of("irons_spellbooks"));
    }

    @Test
    void manaTubesAndHerbRegistered() {
        for (String name : List.of("magic_tube_mana", "magic_tube_mana_gold", "crushed_magical_herb_mana")) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("smokingstuff", name)), name);
            // Each name must be a registered item id and also have its item model JSON on the
            // classpath; the name doubles as the failure message.
            assertNotNull(getClass().getResource("/assets/smokingstuff/models/item/" + name + ".json"), name);
        }
        assertNotNull(getClass().getResource("/assets/smokingstuff/textures/item/crushed_magical_herb_mana.png"));
        // The configured durability, not the 300 of the item's properties.
        assertEquals(250, new ItemStack(IronsSpellsCompat.MAGIC_TUBE_MANA.get()).m_41776_());
        MagicTubeItemModel model = new MagicTubeItemModel();
        for (var item : List.of(IronsSpellsCompat.MAGIC_TUBE_MANA, IronsSpellsCompat.MAGIC_TUBE_MANA_GOLD)) {
            // The texture path that MagicTubeItemModel picks for each mana tube must resolve under
            // the smokingstuff assets on the classpath.
            ResourceLocation texture = model.getTextureResource((MagicTubeItem) item.get());
            assertNotNull(getClass().getResource("/assets/smokingstuff/" + texture.m_135815_()), texture::toString);
        }
    }

    @Test
    void usingManaTubeRestoresManaEachTick() {
        ServerPlayer player = host.newPlayer();
        ItemStack stack = new ItemStack(IronsSpellsCompat.MAGIC_TUBE_MANA_GOLD.get());
        // The stack goes into the main hand before m_41682_, so the player is holding the very
        // stack it starts to use; this same stack is read after the loop.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(host.level, player, InteractionHand.MAIN_HAND);
        for (int i = 0; i < 10; i++) {
            player.m_8119_();
        }
        float mana = MagicData.getPlayerMagicData(player).getMana();
        // Ten ticks at the default rate of 0.2 give 2.0 mana, with a small tolerance for float
        // sums, and m_41773_ reaches 10, one per tick.
        assertEquals(10 * 0.2f, mana, 1e-5);
        assertEquals(10, stack.m_41773_());
        // One message is recorded per tick; the tenth is addressed to this player, and its packet
        // carries exactly the mana value just read.
        assertEquals(10, Messages.SENT.size());
        assertSame(player, Messages.SENT.get(9).getValue());
        assertEquals(mana, ((SyncManaPacket) Messages.SENT.get(9).getKey()).getMana());

        ServerPlayer creative = host.newPlayer();
        creative.setCreative(true);
        // A fresh creative player gets a fresh stack and m_5929_ with 50, and its mana must stay
        // at 0.
        IronsSpellsCompat.MAGIC_TUBE_MANA.get().m_5929_(host.level, creative, new ItemStack(IronsSpellsCompat.MAGIC_TUBE_MANA.get()), 50);
        assertEquals(0, MagicData.getPlayerMagicData(creative).getMana());
    }
}
