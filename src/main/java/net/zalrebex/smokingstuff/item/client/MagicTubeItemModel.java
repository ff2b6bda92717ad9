/*
 * Maps a MagicTubeItem to its GeckoLib model, texture and animation locations in the smokingstuff
 * namespace. Each path comes from one of the item's getters, and the shared magic_tube files are
 * used whenever the model or animation getter returns an empty string.
 */
package net.zalrebex.smokingstuff.item.client;

import net.zalrebex.smokingstuff.SmokingStuff;
import net.zalrebex.smokingstuff.item.custom.MagicTubeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicTubeItemModel extends GeoModel<MagicTubeItem> {
    @Override
    public ResourceLocation getModelResource(MagicTubeItem object) {
        if (object.getGeoResourceLocation().equals("")){
            return new ResourceLocation(SmokingStuff.MOD_ID, "geo/magic_tube.geo.json");
        }
        return new ResourceLocation(SmokingStuff.MOD_ID, object.getGeoResourceLocation());
    }

    @Override
    public ResourceLocation getTextureResource(MagicTubeItem object) {
        // A tube type containing ".png" is taken as a full path, such as
        // "textures/item/big_magic_tube.png". Any other tube type is a suffix, so "_agility"
        // becomes "textures/item/magic_tube_agility.png".
        if(object.getTubeType().contains(".png")){
            return new ResourceLocation(SmokingStuff.MOD_ID, object.getTubeType());
        }
        return new ResourceLocation(SmokingStuff.MOD_ID, "textures/item/magic_tube" + object.getTubeType() + ".png");
    }

    @Override
    public ResourceLocation getAnimationResource(MagicTubeItem animatable) {
        if (animatable.getAnimationResourceLocation().equals("")) {
            return new ResourceLocation(SmokingStuff.MOD_ID, "animations/magic_tube.animation.json");
        }
        return new ResourceLocation(SmokingStuff.MOD_ID, animatable.getAnimationResourceLocation());
    }
}
