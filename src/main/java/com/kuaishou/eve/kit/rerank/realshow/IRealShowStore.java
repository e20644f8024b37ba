/*
 * Declares a string-keyed store of string ids, plus a per-key RealShowBatch (a batch number and an
 * id collection with value equality). Of its methods, only add declares a checked failure:
 * OverLimitIOException, which carries a count and a string payload. getIds and getJson must return
 * non-null values, while loadBatch may return null.
 */
package com.kuaishou.eve.kit.rerank.realshow;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface IRealShowStore {

    final class RealShowBatch  {

        public long batchId;
        @NotNull
        public Collection<String> ids;

        @Override
        public boolean equals(@Nullable Object other) {
            // PatchProxy returns the PatchProxyResult.class sentinel when it has no replacement;
            // any other object becomes the result and the normal comparison is skipped.
            Object applyOneRefs = PatchProxy.applyOneRefs(other, this, RealShowBatch.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            } else if (this == other) {
                return true;
            } else {
                if (!(other instanceof RealShowBatch)) {
                    return false;
                }
                RealShowBatch realShowBatch = (RealShowBatch) other;
                // ids are compared with Objects.equals, so the collection's own equals decides;
                // for example, a List and a Set holding the same ids are not equal.
                return this.batchId == realShowBatch.batchId && Objects.equals(this.ids, realShowBatch.ids);
            }
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(this, RealShowBatch.class, "3");
            // Folds the long into an int the way Long.hashCode does, then mixes in ids; for
            // example, batchId 2^32 folds to 1, giving 31 + ids.hashCode(). ids must be non-null
            // here.
            return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((int) (this.batchId ^ (this.batchId >>> 32))) * 31 + this.ids.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Object apply = PatchProxy.apply(this, RealShowBatch.class, "2");
            return apply != PatchProxyResult.class ? (String) apply : "RealShowBatch(batchId=" + this.batchId + ", ids=" + this.ids + ')';
        }
    }

    /**
     * super() gets no message, so the count and payload are reachable only through the fields.
     */
    public static final class OverLimitIOException extends IOException {

        public final int limitCount;
        @NotNull
        public final String data;

        @NotNull
        public final String getData() {
            return this.data;
        }

        public final int getLimitCount() {
            return this.limitCount;
        }

        public OverLimitIOException(int limitCount, @NotNull String data) {
            super();
            this.limitCount = limitCount;
            this.data = data;
        }
    }

    boolean contains(@NotNull String key, @NotNull String id);

    @NotNull
    Collection<String> getIds(@NotNull String key);

    void add(@NotNull String key, @NotNull String id) throws OverLimitIOException;

    void saveBatch(boolean update, @NotNull String key, @NotNull com.kuaishou.eve.kit.rerank.realshow.IRealShowStore.RealShowBatch realShowBatch);

    @NotNull
    JSONObject getJson(@NotNull String key);

    @Nullable
    com.kuaishou.eve.kit.rerank.realshow.IRealShowStore.RealShowBatch loadBatch(@NotNull String key);
}
