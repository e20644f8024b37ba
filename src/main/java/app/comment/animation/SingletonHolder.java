/*
 * Exposes one shared instance, created eagerly when the class initializes.
 */
package app.comment.animation;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder {
    /**
     * Final and set at class load, so readers never see null.
     */
    @NotNull
    public static final app.comment.animation.SingletonHolder instance = new app.comment.animation.SingletonHolder();
}
