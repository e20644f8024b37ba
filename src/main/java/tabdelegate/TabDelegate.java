package tabdelegate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What an atomic tab is built with: it makes the tab's page fragment.
 */
public interface TabDelegate {

    @NotNull
    Fragment create(@NotNull FragmentActivity activity, @Nullable Object params);
}
