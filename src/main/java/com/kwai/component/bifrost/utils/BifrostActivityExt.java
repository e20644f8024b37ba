/*
 * Two Gson- and Parceler-mapped types that describe which activities to match. A wrapper holds the
 * list read from matchBifrostActivity, and each item in it is keyed by id. Items compare and hash
 * on mId alone, so two items with equal ids count as the same activity in equals-based lookups.
 */
package com.kwai.component.bifrost.utils;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcel;

public class BifrostActivityExt {

    /**
     * 需要匹配的activity信息
     */
    @Parcel
    @Keep
    public static class BifrostActivityItem implements Serializable {

        public static final long serialVersionUID = -6527595305566657614L;
        @SerializedName(value = "id")
        public String mId;

        @Override
        public boolean equals(Object obj) {
            Object res = PatchProxy.applyOneRefs(obj, this, BifrostActivityItem.class, "1");
            if (res != PatchProxyResult.class) {
                return ((Boolean) res);
            }
            // 判断是否指向同一内存对象 或 id是否相同
            if (this == obj) {
                return true;
            }
            // The exact-class check means a subclass instance never equals a BifrostActivityItem,
            // even when the ids match.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            BifrostActivityItem that = (BifrostActivityItem) obj;
            // Objects.equals treats two null ids as equal, so items that lack an id all match each
            // other.
            return Objects.equals(this.mId, that.mId);
        }

        @Override
        public int hashCode() {
            Object res = PatchProxy.apply(this, BifrostActivityItem.class, "2");
            if (res != PatchProxyResult.class) {
                return ((Number) res).intValue();
            }
            // Hashing only mId keeps hashCode consistent with equals.
            return Objects.hash(this.mId);
        }
    }

    @Parcel
    @Keep
    public static class BifrostActivityExtWrapper implements Serializable {
        public static final long serialVersionUID = -472535105945186352L;
        /**
         * 需要匹配的activity
         */
        @SerializedName(value = "matchBifrostActivity")
        public List<BifrostActivityItem> mMatchBifrostActivity;
    }
}
