package materialloader;

import org.jetbrains.annotations.NotNull;

import material.cache.MaterialBizConfig;

/**
 * The loader of one material business's list, made from that business's config.
 */
public class MaterialBizLoader {
    @NotNull
    public final MaterialBizConfig bizConfig;

    public MaterialBizLoader(@NotNull MaterialBizConfig bizConfig) {
        this.bizConfig = bizConfig;
    }
}
