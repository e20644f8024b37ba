package page;

import org.jetbrains.annotations.NotNull;

import com.kwai.calrario.CalraRioContainerFragment;

/**
 * Page helper of a tab container fragment, made on first use.
 */
public final class ContainerPageHelper {

    @NotNull
    public final CalraRioContainerFragment fragment;

    public ContainerPageHelper(@NotNull CalraRioContainerFragment fragment) {
        this.fragment = fragment;
    }
}
