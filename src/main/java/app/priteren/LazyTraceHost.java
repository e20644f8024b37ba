package app.priteren;

import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pagelist.PagedList;

/**
 * Hooks used by LazyTraceKt. A null getRegistryBean disables every helper there, and onLazyLoaded
 * receives the first loaded page.
 */
public interface LazyTraceHost {
    @qn3.b_2
    void attach(@NotNull LazyInitSupportedFragment lazyInitSupportedFragment);

    @qn3.b_2
    void bindAdapter(@NotNull x2.a_2 adapter, @NotNull PagedList<?, ?> pagedList);

    @qn3.b_2
    boolean hasContent();

    @qn3.b_2
    void onLazyLoaded(@Nullable Object obj);

    @qn3.b_2
    void onPaused();

    @qn3.b_2
    @Nullable
    RegistryBean getRegistryBean();

    @qn3.b_2
    @Nullable
    List<TraceDecors.Decorator> getDecorators();
}
