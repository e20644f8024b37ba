/*
 * Hooks a lazily initialised host exposes to LazyTraceKt. Those helpers read getRegistryBean,
 * getDecorators and hasContent, and pass the first loaded page to onLazyLoaded. They do not call
 * attach, bindAdapter or onPaused.
 */
package app.priteren;

import kotlin.jvm.JvmDefault;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paging.PagedList;

public interface LazyTraceHost {
    @JvmDefault
    void attach(@NotNull LazyInitSupportedFragment lazyInitSupportedFragment);

    @JvmDefault
    void bindAdapter(@NotNull androidx.viewpager.widget.PagerAdapter adapter, @NotNull PagedList<?, ?> pagedList);

    @JvmDefault
    boolean hasContent();

    @JvmDefault
    void onLazyLoaded(@Nullable Object obj);

    @JvmDefault
    void onPaused();

    @JvmDefault
    @Nullable
    RegistryBean getRegistryBean();

    @JvmDefault
    @Nullable
    List<TraceDecors.Decorator> getDecorators();
}
