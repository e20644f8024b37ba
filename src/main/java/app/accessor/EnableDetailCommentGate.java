package app.accessor;

import app.config4.PendantConfig;
import app.predicate.Predicate2;

public final class EnableDetailCommentGate implements Predicate2 {
    public static final EnableDetailCommentGate instance = new EnableDetailCommentGate();

    @Override
    public final boolean apply(Object config) {
        // Throws ClassCastException unless config is a PendantConfig.
        return ((PendantConfig)config).mEnableDetailComment;
    }
}
