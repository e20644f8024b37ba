/*
 * Guava predicate returning a PendantConfig's mEnableDetailComment, passed to bindPendant when
 * AvatarPendantPresenter binds comment pendant URLs.
 */
package app.accessor;

import app.config4.PendantConfig;
import com.google.common.base.Predicate;

public final class EnableDetailCommentFilter implements Predicate {
    public static final EnableDetailCommentFilter instance = new EnableDetailCommentFilter();

    @Override
    public final boolean apply(Object config) {
        return ((PendantConfig)config).mEnableDetailComment;
    }
}
