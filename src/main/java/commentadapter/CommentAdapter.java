package commentadapter;

import com.kuaishou.android.model.mix.QComment;

import detail.binding.ItemAdapter;

/**
 * The adapter of a comment list.
 */
public abstract class CommentAdapter extends ItemAdapter<QComment> {
}
