/*
 * Bundles the criteria for choosing one comment: either a fixed QComment or a CommentPicker that
 * picks one, plus a tag list and plain flags. Each constructor fills one of the two sources and
 * sets bound to true, leaving the other source null and every other flag false.
 */
package app.comment.animation;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

public class CommentFilter {
    public QComment comment;
    public CommentPicker picker;
    public boolean bound;
    public List<String> tags;
    public boolean replying;
    public boolean pinned;
    public boolean visible;
    public boolean hidden;
    public boolean selected;

    public QComment getComment() {
        return comment;
    }

    public List<String> getTags() {
        return tags;
    }

    public CommentFilter(QComment comment) {
        if (PatchProxy.applyVoidOneRefs(comment, this, CommentFilter.class, "1")) {
            return;
        }
        this.comment = comment;
        this.bound = true;
    }

    public CommentFilter(CommentPicker picker) {
        if (PatchProxy.applyVoidOneRefs(picker, this, CommentFilter.class, "2")) {
            return;
        }
        this.picker = picker;
        this.bound = true;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Given the comment data, the fragment and this filter, returns the chosen comment.
     */
    public interface CommentPicker {
        QComment pick(List<QComment> data, RecyclerFragment<?> fragment, CommentFilter filter);
    }
}
