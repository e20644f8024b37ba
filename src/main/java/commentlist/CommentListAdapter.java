package commentlist;

import android.view.ViewGroup;

import com.kuaishou.android.model.mix.QComment;

import app.ui.presenters.SlotFactory;
import commentadapter.CommentAdapter;
import detail.binding.CardView;

import java.util.HashMap;
import java.util.Map;

public class CommentListAdapter extends CommentAdapter {
    public final Map<Integer, SlotFactory> slotFactories = new HashMap<>();

    public boolean hasItems() {
        return !isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        QComment comment = getItems().get(position);
        return comment.mType;
    }

    @Override
    public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        SlotFactory factory = slotFactories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("no slot for comment type " + viewType);
        }
        return factory.createItemHolder(parent);
    }
}
