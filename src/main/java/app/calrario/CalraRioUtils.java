package app.calrario;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.Nullable;

import app.tab4.TabContainerController;
import com.kwai.calrario.CalraRioContainerFragment;

/**
 * Looks up the tab container behind a fragment.
 */
public final class CalraRioUtils {

    private CalraRioUtils() {
    }

    // Null for a fragment that is no container, or whose pager is not set up yet.
    @Nullable
    public static TabContainerController getTabController(@Nullable Fragment fragment) {
        if (!(fragment instanceof CalraRioContainerFragment)) {
            return null;
        }
        return ((CalraRioContainerFragment) fragment).getMContainerTabNode().tabController.getController();
    }
}
