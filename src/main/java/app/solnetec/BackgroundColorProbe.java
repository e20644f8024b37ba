/*
 * Maps a view to an int: a delegate ViewIndexResolver answers when one was given, otherwise the
 * view's background color if it is a ColorDrawable, else -1.
 */
package app.solnetec;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback13.ViewIndexResolver;

public final class BackgroundColorProbe implements ViewIndexResolver {
    public static final Companion companion = new Companion(null);
    @Nullable
    public final ViewIndexResolver delegate;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * No delegate is set, so getIndex always reads the background.
     */
    public BackgroundColorProbe() {
        this(null);
    }

    @Override 
    public int getIndex(@NotNull View view) {
        if (this.delegate != null) {
            return this.delegate.getIndex(view);
        }
        Drawable background = view.getBackground();
        // A null background or any drawable other than ColorDrawable gives -1; opaque white also
        // packs to the ARGB int -1.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : -1;
    }

    public BackgroundColorProbe(@Nullable ViewIndexResolver viewIndexResolver) {
        this.delegate = viewIndexResolver;
    }
}
