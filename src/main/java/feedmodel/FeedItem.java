/*
 * Mutable feed entry holding display text, cover and size, timing, ranking, type and author
 * fields. RevenueInfo is a serializable nested record that maps the JSON key revenue_crm_id. The
 * constructor starts most int codes at -1 and sets a default placeholder drawable. `compareTo`
 * places sticky items relative to non-sticky ones and otherwise orders by rank.
 */
package feedmodel;

import android.graphics.Bitmap;

import com.kuaishou.livestream.message.nano.LiveCommonNoticeMessages;
import com.kwai.framework.model.user.UserInfo;
import com.kwai.robust.PatchProxy;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class FeedItem implements Comparable<Object> {
    public static class RevenueInfo implements Serializable {

        public static final long serialVersionUID = -6330179210640463875L;

        @SerializedName(value = "revenue_crm_id")
        public int mRevenueCrmId;
    }
    public String desc;
    public String subtitle;
    @NonNull
    public List<String> tags;
    public String extraText;
    public int extraCode;

    public int extraFlag;

    public Bitmap cover;
    public int placeholderRes;
    public int width;
    public int height;
    public String url;

    public CharSequence label;
    public UserInfo target;
    public long timestamp;
    public int mode;
    public long startTime;
    public long endTime;

    public int rank;
    public int count;
    public int level;
    @Deprecated
    public int order;
    public int badge;

    public int type;
    public int subType;
    public int source;

    public boolean selected;
    public boolean sticky;
    public RevenueInfo revenueInfo;
    public LiveCommonNoticeMessages.SCTopBroadcastNotice topNotice;
    public UserInfo author;

    public int status;

    public FeedItem() {
        if (PatchProxy.applyVoid(this, FeedItem.class, "1")) {
            return;
        }
        order = -1;
        type = -1;
        subType = -1;
        source = -1;
        status = -1;
        level = -1;
        placeholderRes = 2131233421; // drawable resource id
        badge = -1;
    }

    @Override
    public int compareTo(@NonNull Object object) {
       // Any argument that is not a FeedItem makes this cast throw ClassCastException.
       FeedItem another= (FeedItem) object;
       // Sticky items compare greater than non-sticky ones, so an ascending sort puts them last,
       // and two sticky items are equal. Between non-sticky items rank is compared in reverse:
       // this.rank 5 against another.rank 3 gives compare(3, 5) = -1, so higher ranks sort first.
       return sticky ? another.sticky ? 0 : 1 : another.sticky ? -1 : Integer.compare(another.rank, rank);
    }
}
