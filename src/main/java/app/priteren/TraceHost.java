package app.priteren;

import kotlin.jvm.JvmDefault;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hooks used by TalneLioKt. A null getRegistryBean makes every helper there a no-op, and
 * hasContent decides whether CONTENT starts.
 */
public interface TraceHost {
    @JvmDefault
    @Nullable
    RegistryBean getRegistryBean();

    @JvmDefault
    void attach(@NotNull RecyclerFragment<?> recyclerFragment);

    @JvmDefault
    void detach(@NotNull RecyclerFragment<?> recyclerFragment);

    @JvmDefault
    boolean hasContent();

    @JvmDefault
    @Nullable
    List<TraceDecors.Decorator> getDecorators();

    @JvmDefault
    void onPaused();

    @JvmDefault
    void onResumed();

    @JvmDefault
    void onVisible();

    @JvmDefault
    void onPageLoaded(@NotNull Object data);
}
