// Plain stand-in for Forge 47, not its code.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final String modid;
    private final String folder;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final PackOutput.PathProvider pathProvider;

    protected ModelProvider(PackOutput output, String modid, String folder,
            BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
        this.pathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected void registerModels() {
    }

    /** A name without '/' goes into this provider's folder; one without ':' into the mod's namespace. */
    public T getBuilder(String path) {
        // Does not record the location as generated with the helper, as Forge does here, so
        // getExistingFile cannot rely on a model built earlier in the same run.
        ResourceLocation location = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : modLoc(path));
        return generatedModels.computeIfAbsent(location, l -> factory.apply(l, existingFileHelper));
    }

    private ResourceLocation extendWithFolder(ResourceLocation location) {
        return location.m_135815_().contains("/") ? location
                : new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ModelFile getExistingFile(ResourceLocation path) {
        ResourceLocation location = extendWithFolder(path);
        if (!existingFileHelper.exists(location, "models", ".json")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile.UncheckedModelFile(location);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, new ResourceLocation("block/cube_all")).texture("all", texture);
    }

    public T cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, new ResourceLocation("block/cube_bottom_top"))
                .texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public T crop(String name, ResourceLocation crop) {
        return withExistingParent(name, new ResourceLocation("block/crop")).texture("crop", crop);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        registerModels();
        return generateAll(output);
    }

    CompletableFuture<?> generateAll(CachedOutput output) {
        return CompletableFuture.allOf(generatedModels.values().stream()
                .map(model -> DataProvider.m_253162_(output, model.toJson(), pathProvider.m_245731_(model.getLocation())))
                .toArray(CompletableFuture[]::new));
    }
}
