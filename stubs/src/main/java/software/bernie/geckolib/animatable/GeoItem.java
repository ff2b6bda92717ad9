// Plain stand-in for GeckoLib 4, not its code.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";
    /** The last id handed out; the stand-in counts for all levels at once. */
    AtomicLong LAST_ID = new AtomicLong();

    /** The stack's own animation id, or the id that every stack without one shares. */
    static long getId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_(ID_NBT_KEY) ? Long.MAX_VALUE : tag.m_128454_(ID_NBT_KEY);
    }

    /** Gives the stack an id of its own, kept in its tag, the first time the server asks. */
    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128441_(ID_NBT_KEY)) {
            tag.m_128356_(ID_NBT_KEY, LAST_ID.incrementAndGet());
        }
        return tag.m_128454_(ID_NBT_KEY);
    }

    /** Ticks of client time, at 20 a second. */
    @Override
    default double getTick(Object itemStack) {
        return System.nanoTime() / 50_000_000d;
    }
}
