package media;

import com.velbeno.gifshow.album.viewbinder.AbsPreviewItemViewBinder;

import org.jetbrains.annotations.Nullable;

/**
 * An album preview item's view, told when the preview ends.
 */
public interface ItemView {
    void onPreviewEnd();

    /**
     * The binder of this item's preview page, holding its image and video views; null before the
     * page is bound.
     */
    @Nullable
    AbsPreviewItemViewBinder getItem();
}
