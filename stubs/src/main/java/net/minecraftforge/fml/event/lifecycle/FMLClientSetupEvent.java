// Plain stand-in for Forge 47 (not Forge's code): only what the mod and the example host call.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
