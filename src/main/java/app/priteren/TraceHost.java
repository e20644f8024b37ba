package app.priteren;

import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hooks used by TalneLioKt. A null getRegistryBean makes every helper there a no-op, and
 * hasContent decides whether CONTENT starts.
 */
public interface TraceHost {
    @qn3.b_2
    @Nullable
    RegistryBean getRegistryBean();

    @qn3.b_2
    void attach(@NotNull RecyclerFragment<?> recyclerFragment);

    @qn3.b_2
    void detach(@NotNull RecyclerFragment<?> recyclerFragment);

    @qn3.b_2
    boolean hasContent();

    @qn3.b_2
    @Nullable
    List<TraceDecors.Decorator> getDecorators();

    @qn3.b_2
    void onPaused();

    @qn3.b_2
    void onResumed();

    @qn3.b_2
    void onVisible();

    @qn3.b_2
    void onPageLoaded(@NotNull Object data);
}
