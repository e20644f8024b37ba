/*
 * Keeps one source's plugins in their PluginConfigHolder form, as read from JSON, and turns them
 * into PluginConfig objects on demand. On its first call, getPluginConfigs converts each holder
 * with toPluginConfig and keeps the resulting list. Later calls return that same list, so entries
 * added to plugins after the first call do not show up in it. The no-argument constructor gives an
 * empty source, no plugins and update time 0.
 */
package plugin2;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;

/**
 * Holds the plugins of one source plus an update time. cachedPlugins is transient, has no SerializedName,
 * and is left out of equals and hashCode, so it never affects identity.
 */
public final class PluginWrapper {
    /**
     * Only getPluginConfigs sets this field. While it is null, no conversion has happened yet.
     */
    @Nullable
    public transient List<? extends PluginConfig> cachedPlugins;
    @SerializedName("source")
    @JvmField
    @NotNull
    public final String source;
    @SerializedName("plugins")
    @JvmField
    @NotNull
    public final List<PluginConfigHolder> plugins;
    @SerializedName("update_time")
    @JvmField
    public final long updateTime;

    public PluginWrapper() {
        // Passes values that meet the main constructor's non-null checks.
        this("", CollectionsKt.emptyList(), 0);
    }

    @NotNull
    public final List<PluginConfig> getPluginConfigs() {
        // When PatchProxy supplies a list, it is returned and the cached field is neither read nor
        // written.
        Object apply = PatchProxy.apply(this, PluginWrapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Converted lazily and cached
        if (this.cachedPlugins == null) {
            List<PluginConfigHolder> list = this.plugins;
            // The initial capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as
            // its fallback. It affects only the capacity, not the contents.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (PluginConfigHolder pluginConfigHolder : list) {
                // Keeps the holder order, so the index of each PluginConfig matches the index of
                // the holder it came from.
                arrayList.add(pluginConfigHolder.toPluginConfig());
            }
            this.cachedPlugins = arrayList;
        }
        List configs = (List<? extends PluginConfig>) this.cachedPlugins;
        if (configs == null) {
            return CollectionsKt.emptyList();
        }
        return configs;
    }

    public PluginWrapper(@NotNull String source, @NotNull List<PluginConfigHolder> plugins, long updateTime) {
        // Both checks throw on null, which lets hashCode call source.hashCode and plugins.hashCode
        // without guards.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        this.source = source;
        this.plugins = plugins;
        this.updateTime = updateTime;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PluginWrapper.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginWrapper)) {
            return false;
        }
        PluginWrapper pluginWrapper = (PluginWrapper) obj;
        if (!Intrinsics.areEqual(this.source, pluginWrapper.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plugins, pluginWrapper.plugins)) {
            return false;
        }
        if (this.updateTime != pluginWrapper.updateTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, PluginWrapper.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: source "a" (hash 97) with an empty list (hash 1) gives (97 * 31 + 1) * 31 =
        // 93248, before the time term is added.
        int i = ((this.source.hashCode() * 31) + this.plugins.hashCode()) * 31;
        long time = this.updateTime;
        // The update time is folded into an int the same way as Long.hashCode.
        return i + ((int) (time ^ (time >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PluginWrapper.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PluginWrap(source=" + this.source + ", plugins=" + this.plugins + ", updateTime=" + this.updateTime + ")";
    }
}
