// Plain stand-in for Minecraft 1.20.1, not its code.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Map<ResourceLocation, JsonObject> tables = new TreeMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, builder) -> {
                JsonObject json = builder.toJson(entry.paramSet());
                json.addProperty("random_sequence", id.toString());
                if (tables.put(id, json) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        // Throws at the first missing id; the game gathers every problem, also validates each
        // table's contents, then fails once.
        for (ResourceLocation id : requiredTables) {
            if (!tables.containsKey(id)) {
                throw new IllegalStateException("Missing built-in table: " + id);
            }
        }
        List<CompletableFuture<?>> futures = new ArrayList<>();
        tables.forEach((id, json) -> futures.add(DataProvider.m_253162_(output, json, pathProvider.m_245731_(id))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, String paramSet) {
    }
}
