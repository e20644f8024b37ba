/*
 * Adapts a list of EmotionInfo search results for a RecyclerView through ItemAdapter. Each row
 * inflates the search item layout and gets a new PresenterV2 holding a SearchItemPresenter. Every
 * row receives the same items list as its extra contexts. The diff callback matches rows by
 * emotion id.
 */
package app.emotion.search;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.emotion.adapter.match.search.SearchItemPresenter;
import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;

import detail.binding.CardView;
import detail.binding.ItemAdapter;
import listdiff.ItemDiffCallback;
import util.text2.StringUtils;
import layout.LayoutInflaterUtil;

public class EmotionSearchAdapter extends ItemAdapter<EmotionInfo> {
    /**
     * Handed unchanged to every row by getExtraContexts, whatever the key or card.
     */
    public ArrayList<Object> items;

    public static class SearchDiffCallback extends ItemDiffCallback {
        @Override
        public boolean isItemTheSame(Object oldObject, Object newObject) {
            EmotionInfo oldItem = (EmotionInfo) oldObject;
            EmotionInfo newItem = (EmotionInfo) newObject;
            Object object = PatchProxy.applyTwoRefs(oldItem, newItem, this, SearchDiffCallback.class, "1");
            if (object != PatchProxyResult.class) {
                return ((Boolean)object).booleanValue();
            } else {
                // Two items count as the same row only when both are non-null and their mId
                // strings are equal, so a null on either side never matches.
                return oldItem != null && newItem != null && StringUtils.isEqual(oldItem.mId, newItem.mId);
            }
        }

        @Override
        public boolean isContentTheSame(Object oldObject, Object newObject) {
            EmotionInfo oldItem = (EmotionInfo) oldObject;
            EmotionInfo newItem = (EmotionInfo) newObject;
            // Content is reported equal for any pair, so rows whose ids match are treated as
            // unchanged.
            return true;
        }
    }

    public EmotionSearchAdapter(ArrayList<Object> items) {
        super(new SearchDiffCallback());
        this.items = items;
    }

    @Override
    public ArrayList<Object> getExtraContexts(int key, CardView p) {
        return items;
    }

    @Override
    public CardView onCreatePresenterHolder(ViewGroup parent, int viewType) {
        Object result = PatchProxy.applyObjectInt(EmotionSearchAdapter.class, "1", this, parent, viewType);
        if (result != PatchProxyResult.class) {
            return (CardView) result;
        }
        // The inflated view and a freshly built presenter are paired in the returned CardView, one
        // presenter per holder.
        View view = LayoutInflaterUtil.inflate(parent, R.layout.emotion_search_item_layout);
        PresenterV2 presenter = new PresenterV2();
        presenter.add(new SearchItemPresenter());
        return new CardView(view, presenter);
    }
}
