/*
 * Describes one warmup resource and tries its download URLs in turn. urlSwitcher() lazily builds a
 * UrlSwitcher over up to three of mUrls in shuffled order, and setUrls or resetUrlSwitcher rebuild
 * it. Equality and hashing depend only on the resource id, so infos sharing a non-empty id count
 * as one entry in hash-based sets and maps.
 */
package app.warmup2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.CollectionUtils;
import util.ParamsBuilder;

public class WarmupResourceInfo implements Serializable {
    public static final long serialVersionUID = 7389163041758132885L;
    @SerializedName("checksum")
    public String mChecksum;
    @SerializedName("resourceId")
    public String mFileId;
    @SerializedName("op")
    public String mOp;
    @SerializedName("resourceKey")
    public String mResourceKey;
    @SerializedName("urls")
    public List<CDNUrl> mUrls;
    @SerializedName("smallCache")
    public boolean mUseSmallCache;
    /**
     * Transient, so neither Java serialization nor Gson keeps it; urlSwitcher() builds it lazily.
     */
    public transient UrlSwitcher switcher;

    public static class UrlSwitcher extends ParamsBuilder<CDNUrl> {
        public boolean advanced;

        @Override
        public void moveToNext() {
            if (!PatchProxy.applyVoid(this, UrlSwitcher.class, "2")) {
                // The first call keeps the current url and only marks the switcher as started.
                if (this.advanced) {
                    super.moveToNext();
                } else {
                    this.advanced = true;
                }
            }
        }

        /**
         * Before the first move, any item counts as a next one; afterwards there is a next only
         * while the index is below the last. With three items, hasNext stays true at index 0 or 1
         * and is false at 2.
         */
        public boolean hasNext() {
            Object apply = PatchProxy.apply(this, UrlSwitcher.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            if (this.advanced) {
                return getCurrentIndex() < getCount() - 1;
            }
            if (getCount() > 0) {
                return true;
            }
            return false;
        }
    }

    public boolean isHold() {
        Object apply = PatchProxy.apply(this, WarmupResourceInfo.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Only the exact lowercase op value hold matches; a null op gives false.
        return "hold".equals(this.mOp);
    }

    public UrlSwitcher urlSwitcher() {
        Object apply = PatchProxy.apply(this, WarmupResourceInfo.class, "1");
        if (apply != PatchProxyResult.class) {
            return (UrlSwitcher) apply;
        }
        // Rebuilding here covers infos just deserialized, whose transient switcher is null.
        if (this.switcher == null) {
            resetUrlSwitcher();
        }
        return this.switcher;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, WarmupResourceInfo.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (!TextUtils.isEmpty(this.mFileId)) {
            // Adding 31 keeps equal ids hashing alike, matching equals. Without an id, the
            // identity hash from Object is used.
            return this.mFileId.hashCode() + 31;
        }
        return super.hashCode();
    }

    public void resetUrlSwitcher() {
        if (!PatchProxy.applyVoid(this, WarmupResourceInfo.class, "3")) {
            UrlSwitcher urlSwitcher = new UrlSwitcher();
            this.switcher = urlSwitcher;
            // With null or empty mUrls, the new switcher gets no items.
            if (!CollectionUtils.isEmpty(this.mUrls)) {
                // The copy is shuffled, so mUrls keeps its order. With five URLs, three random
                // ones are kept; with two, both are kept in random order.
                ArrayList arrayList = new ArrayList(this.mUrls);
                Collections.shuffle(arrayList);
                urlSwitcher.setItems(arrayList.subList(0, Math.min(arrayList.size(), 3)));
            }
        }
    }

    public void setUrls(List<CDNUrl> mUrls) {
        if (!PatchProxy.applyVoidOneRefs(mUrls, this, WarmupResourceInfo.class, "2")) {
            // Resetting here keeps the switcher in step with the new list; assigning mUrls
            // directly would leave the old switcher in use.
            this.mUrls = mUrls;
            resetUrlSwitcher();
        }
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, WarmupResourceInfo.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("WarmupResourceInfo{mUrls size=");
        sb.append(CollectionUtils.isEmpty(this.mUrls) ? 0 : this.mUrls.size());
        sb.append(", mResourceKey='");
        sb.append(this.mResourceKey);
        sb.append('\'');
        sb.append(", mFileId='");
        sb.append(this.mFileId);
        sb.append('\'');
        sb.append(", mChecksum='");
        sb.append(this.mChecksum);
        sb.append('\'');
        sb.append(", mUseSmallCache='");
        sb.append(this.mUseSmallCache);
        sb.append('\'');
        sb.append(", mOp='");
        sb.append(this.mOp);
        sb.append('\'');
        sb.append(", hasNext='");
        // The field is read directly instead of through urlSwitcher(), so printing never builds or
        // reshuffles a switcher; an unbuilt switcher prints false.
        UrlSwitcher urlSwitcher = this.switcher;
        sb.append(urlSwitcher != null && urlSwitcher.hasNext());
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, WarmupResourceInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (!(obj instanceof WarmupResourceInfo)) {
            return false;
        }
        WarmupResourceInfo warmupResourceInfo = (WarmupResourceInfo) obj;
        // Returns true only when both ids are non-empty and equal, so infos without an id never
        // match another info.
        if (!TextUtils.isEmpty(warmupResourceInfo.mFileId) && !TextUtils.isEmpty(this.mFileId)) {
            return TextUtils.equals(warmupResourceInfo.mFileId, this.mFileId);
        }
        return false;
    }
}
