/*
 * Declares a plugin service that binds a photo to a page, resets and tears down its state, exposes
 * optional page data and reports progress to a ProgressListener.
 */
package photo.ui;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface PhotoPageHost extends Service2 {
    void bindPhoto(@NotNull QPhoto model);

    void resetState();

    void onPageDestroy();

    @Nullable
    Object getPageData();

    void attachFragment(@NotNull BaseFragment fragment, @NotNull ProgressListener listener);

    void setProgressListener(@NotNull ProgressListener listener);
}
