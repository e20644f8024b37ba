/*
 * Callback told when an ad View attaches or detaches and when an item is shown, hidden or updated;
 * each argument may be null.
 */
package app.ad.view2;

import com.google.gson.JsonObject;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewEventListener {
    void onAdViewAttached(@Nullable View view);

    void onAdViewDetached(@Nullable View view);

    void onItemShown(@Nullable JsonObject adItemInfo);

    void onItemHidden(@Nullable JsonObject adItemInfo);

    void onItemUpdated(@Nullable JsonObject adData);
}
