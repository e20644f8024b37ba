/*
 * Guava predicate returning a PendantConfig's mEnableDetailComment, passed to bindPendant for an
 * author's own mPendants fallback.
 */
package app.accessor;

import app.config4.PendantConfig;
import com.google.common.base.Predicate;

public final class EnableDetailCommentGate implements Predicate {
    public static final EnableDetailCommentGate instance = new EnableDetailCommentGate();

    @Override
    public final boolean apply(Object config) {
        return ((PendantConfig)config).mEnableDetailComment;
    }
}
