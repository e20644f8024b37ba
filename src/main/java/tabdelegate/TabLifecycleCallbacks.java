package tabdelegate;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Told when a tab's fragment attaches or detaches, when its root fragment attaches and when the tab is destroyed.
 */
public interface TabLifecycleCallbacks<T> {

    void onAttach(@NotNull Fragment fragment);

    void onDetach(@NotNull Fragment fragment);

    void onViewDestroy(@NotNull Fragment fragment);

    void onRootAttach(@NotNull T host, @NotNull Fragment rootFragment);

    void onDestroy(@NotNull T host);
}
