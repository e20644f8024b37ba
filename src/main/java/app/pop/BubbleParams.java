/*
 * Mutable settings for one bubble, handed to a BubbleFactory as its Builder. Only the source is
 * fixed at construction. Every other field is public and may be set directly, and the constructor
 * supplies the defaults. Two pairs of getters return the same field: getShowType and getSource
 * both return showType, and getDismissListener and getContentFactory both return dismissListener.
 */
package app.pop;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.bubble.BubbleContentFactory;
import app.bubble.BubbleSource;
import app.bubble.BubbleStateListener;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BubbleParams {
    /**
     * Held weakly, so these params do not keep the activity reachable; callers must handle both a
     * null reference and one whose activity has been cleared.
     */
    @Nullable public WeakReference<Activity> activityRef;
    @NotNull public final BubbleSource showType;
    @Nullable public Integer duration;
    public boolean autoDismiss;
    @Nullable public BubbleContentFactory dismissListener;
    @Nullable public Bundle extras;
    @NotNull public BubbleType style;
    public boolean persistent;
    /**
     * The constructor sets this to -1, and it stays there until a caller assigns a time.
     */
    public long startTime;
    @Nullable public String title;
    @Nullable public String message;
    @Nullable public Drawable icon;
    @Nullable public BubbleStateListener listener;
    public boolean touchable;
    public boolean showing;
    public float alpha;
    @Nullable public Integer anchorId;

    @Nullable
    public final WeakReference<Activity> getActivityRef() { return this.activityRef; }

    @NotNull
    public final BubbleSource getShowType() { return this.showType; }

    @Nullable
    public final BubbleStateListener getListener() { return this.listener; }

    @Nullable
    public final BubbleContentFactory getDismissListener() { return this.dismissListener; }

    public final boolean isShowing() { return this.showing; }

    @Nullable
    public final BubbleContentFactory getContentFactory() { return this.dismissListener; }

    @NotNull
    public final BubbleSource getSource() { return this.showType; }

    public final void setListener(@Nullable BubbleStateListener listener) { this.listener = listener; }

    public BubbleParams(@NotNull BubbleSource showType) {
        this.showType = showType;
        this.autoDismiss = false;
        this.persistent = false;
        this.touchable = false;
        this.showing = false;
        this.alpha = 1.0F;
        this.startTime = -1L;
        // Used when the caller picks no style; VariantA and VariantB are the other choices.
        this.style = (BubbleType)BubbleType.VariantC.INSTANCE;
    }

}
