/*
 * Holds the binder registries and per-instance card bookkeeping for feed cards. The static
 * ACTIVITY_BINDERS is keyed by int and CARD_BINDERS by PhotoType, while each instance keeps a card
 * count and a two-level map of card views. CardBinder and ActivityBinder implementations receive a
 * PhotoClickListener, through which card actions are reported with their photo type.
 */
package app.feed.card;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.component.feedstaggercard.PhotoItemViewParam;
import com.kwai.component.feedstaggercard.model.CardStyle;
import com.kwai.robust.PatchProxy;

import detail.binding.FeedCardView;

import cardlog.CardLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedCardRegistry {

    public static final SparseArray<ActivityBinder> ACTIVITY_BINDERS = new SparseArray<>();
    public static Map<PhotoType, CardBinder> CARD_BINDERS = new HashMap<>();
    public int cardCount;
    /**
     * Both levels are keyed by Integer and end in lists of FeedCardView. When the constructor body
     * runs, the outer level is a ConcurrentHashMap, so null keys or values there throw.
     */
    public Map<Integer, Map<Integer, List<FeedCardView>>> cardsByStyle;
    public FeedCardRegistry() {
        if (PatchProxy.applyVoid(this, FeedCardRegistry.class, "1")) return;
        cardsByStyle = new ConcurrentHashMap<>();
        cardCount = 0;
    }

    public interface PhotoClickListener {
        void onPhotoAction(PhotoType photoType, FeedCardView cardView);
    }

    public interface CardBinder {
        void bindCard(Context context, CardStyle cardStyle, PhotoItemViewParam param,
                      @NonNull CardLogger cardLogger, @NonNull PhotoClickListener listener);
    }

    public interface ActivityBinder {
        void bindActivity(Activity activity, PhotoClickListener listener);
    }
}
