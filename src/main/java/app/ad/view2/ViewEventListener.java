package app.ad.view2;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Every argument here may be null, including the view on detach.
 */
public interface ViewEventListener {
    void onAdViewAttached(@Nullable View view);

    void onAdViewDetached(@Nullable View view);

    void onItemShown(@Nullable zf.i_2 adItemInfo);

    void onItemHidden(@Nullable zf.i_2 adItemInfo);

    void onItemUpdated(@Nullable zf.i_2 adData);
}
