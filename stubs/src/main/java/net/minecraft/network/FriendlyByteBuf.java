// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** A ByteBuf over the wrapped one (netty's DuplicatedByteBuf does the delegating), plus the game's typed reads and writes. */
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        // Minecraft throws once a VarInt runs past five bytes; this stub keeps reading.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
        }
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Minecraft packs the position into one long of 8 bytes; this stub writes three ints, 12
        // bytes.
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString());
    }

    /** Forge: a present flag, then the item's id and the count. */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        // Minecraft writes the numeric item id and then the stack's tag; this stub writes the id
        // as text and no tag, and ignores limitedTag.
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            writeByte(stack.m_41613_());
        }
        return this;
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return writeItemStack(stack, true);
    }

    public ItemStack m_130267_() {
        return readBoolean() ? new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), readByte()) : ItemStack.f_41583_;
    }
}
