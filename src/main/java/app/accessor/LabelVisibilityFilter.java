/*
 * Predicate over QComment.Label that CommentLabelsPresenter passes to CollectionUtils.removeIf on
 * its copied label list. test is true for every label type except 9 and 13.
 */
package app.accessor;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.CollectionUtils;

public class LabelVisibilityFilter implements CollectionUtils.Predicate {
    public final CommentLabelsPresenter presenter;

    public LabelVisibilityFilter(CommentLabelsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object item) {
        QComment.Label label = (QComment.Label)item;
        Object patchResult = PatchProxy.applyOneRefs(label, this, LabelVisibilityFilter.class, "1");
        // A PatchProxy result decides instead when one is given. Otherwise mLabelType is unboxed,
        // so a label with a null type throws.
        return patchResult != PatchProxyResult.class ? (Boolean)patchResult : (label.mLabelType.intValue() != 9 && label.mLabelType.intValue() != 13);
    }
}
