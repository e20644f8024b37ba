/*
 * Immutable value carrying the outcome of a match: two URL collections that construction checks to
 * be non-null, plus optional body bytes, MIME type, response headers, and code-cache bytes,
 * message and tag. Every constructor funnels into the eight-argument one, which holds all the
 * checks. In the mask constructor the bit values 4, 8, 16, 32, 64 and 128 select datas through
 * codeCacheLastTag in order, while the values 1 and 2 are not read, so a mask of 252 nulls all six
 * optional fields. equals, hashCode and toString each let PatchProxy supply the answer first, then
 * cover all eight fields.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchedResult {
    @Nullable
    public final byte[] codeCacheDatas;
    @Nullable
    public final String codeCacheErrorMsg;
    @Nullable
    public final String codeCacheLastTag;
    @Nullable
    public final byte[] datas;
    @Nullable
    public final String mimeType;

    @NotNull
    public final String[] needInjectUrls;
    @NotNull
    public final Set<String> prepareInjectUrls;
    @Nullable
    public final Map<String, String> responseHeaders;

    @Nullable
    public final byte[] getCodeCacheDatas() {
        return this.codeCacheDatas;
    }

    @Nullable
    public final String getCodeCacheErrorMsg() {
        return this.codeCacheErrorMsg;
    }

    @Nullable
    public final String getCodeCacheLastTag() {
        return this.codeCacheLastTag;
    }

    @Nullable
    public final byte[] getDatas() {
        return this.datas;
    }

    @Nullable
    public final String getMimeType() {
        return this.mimeType;
    }

    @NotNull
    public final String[] getNeedInjectUrls() {
        return this.needInjectUrls;
    }

    @Nullable
    public final Map<String, String> getResponseHeaders() {
        return this.responseHeaders;
    }

    /**
     * Both URL arguments throw when null; the other six are stored as passed, with the arrays and
     * the map shared by reference, so later changes by the caller show up in this result.
     */
    public MatchedResult(@NotNull Set<String> prepareInjectUrls, @NotNull String[] needInjectUrls, @Nullable byte[] datas, @Nullable String mimeType, @Nullable Map<String, String> responseHeaders, @Nullable byte[] codeCacheDatas, @Nullable String codeCacheErrorMsg, @Nullable String codeCacheLastTag) {
        Intrinsics.checkParameterIsNotNull(prepareInjectUrls, "prepareInjectUrls");
        Intrinsics.checkParameterIsNotNull(needInjectUrls, "needInjectUrls");
        this.prepareInjectUrls = prepareInjectUrls;
        this.needInjectUrls = needInjectUrls;
        this.datas = datas;
        this.mimeType = mimeType;
        this.responseHeaders = responseHeaders;
        this.codeCacheDatas = codeCacheDatas;
        this.codeCacheErrorMsg = codeCacheErrorMsg;
        this.codeCacheLastTag = codeCacheLastTag;
    }

    // A result with no body: the URLs only.
    public MatchedResult(@NotNull Set<String> prepareInjectUrls, @NotNull String[] needInjectUrls) {
        this(prepareInjectUrls, needInjectUrls, null, null, null, null, null, null);
    }

    // Optional arguments whose bit is set in mask take their default, null; the others are used as passed
    public MatchedResult(Set prepareInjectUrls, String[] needInjectUrls, byte[] datas, String mimeType, Map responseHeaders, byte[] codeCacheDatas, String codeCacheErrorMsg, String codeCacheLastTag, int mask, DefaultConstructorMarker marker) {
        // The marker argument is ignored.
        this(prepareInjectUrls, needInjectUrls, (mask & 4) != 0 ? null : datas, (mask & 8) != 0 ? null : mimeType, (mask & 16) != 0 ? null : responseHeaders, (mask & 32) != 0 ? null : codeCacheDatas, (mask & 64) != 0 ? null : codeCacheErrorMsg, (mask & 128) != 0 ? null : codeCacheLastTag);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A value other than the PatchProxyResult sentinel is unboxed and returned as the answer.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, MatchedResult.class, "4");

        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference is equal at once; otherwise obj must be a MatchedResult whose eight
        // fields all match under Intrinsics.areEqual, where two nulls count as equal and a null
        // against a value does not.
        if (this != obj) {
            if (obj instanceof MatchedResult) {
                MatchedResult matchedResult = (MatchedResult) obj;
                if (Intrinsics.areEqual(this.prepareInjectUrls, matchedResult.prepareInjectUrls) && Intrinsics.areEqual(this.needInjectUrls, matchedResult.needInjectUrls) && Intrinsics.areEqual(this.datas, matchedResult.datas) && Intrinsics.areEqual(this.mimeType, matchedResult.mimeType) && Intrinsics.areEqual(this.responseHeaders, matchedResult.responseHeaders) && Intrinsics.areEqual(this.codeCacheDatas, matchedResult.codeCacheDatas) && Intrinsics.areEqual(this.codeCacheErrorMsg, matchedResult.codeCacheErrorMsg) && Intrinsics.areEqual(this.codeCacheLastTag, matchedResult.codeCacheLastTag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same sentinel rule as equals, with the proxy value read as a Number.
        Object apply = PatchProxy.apply(this, MatchedResult.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        Set<String> prepareInjectUrls = this.prepareInjectUrls;
        int i = 0;
        // Each step adds a field's hash and multiplies by 31, with null counting as 0 and arrays
        // hashed by content; int overflow wraps silently. Example: an empty set, an empty array
        // (Arrays.hashCode gives 1) and six nulls give (0·31 + 1)·31^6 = 887503681.
        int hashCode = (prepareInjectUrls != null ? prepareInjectUrls.hashCode() : 0) * 31;
        String[] needInjectUrls = this.needInjectUrls;
        hashCode = (hashCode + (needInjectUrls != null ? Arrays.hashCode(needInjectUrls) : 0)) * 31;
        byte[] datas = this.datas;
        hashCode = (hashCode + (datas != null ? Arrays.hashCode(datas) : 0)) * 31;
        String mimeType = this.mimeType;
        hashCode = (hashCode + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        Map<String, String> responseHeaders = this.responseHeaders;
        hashCode = (hashCode + (responseHeaders != null ? responseHeaders.hashCode() : 0)) * 31;
        byte[] codeCacheDatas = this.codeCacheDatas;
        hashCode = (hashCode + (codeCacheDatas != null ? Arrays.hashCode(codeCacheDatas) : 0)) * 31;
        String codeCacheErrorMsg = this.codeCacheErrorMsg;
        hashCode = (hashCode + (codeCacheErrorMsg != null ? codeCacheErrorMsg.hashCode() : 0)) * 31;
        String codeCacheLastTag = this.codeCacheLastTag;
        if (codeCacheLastTag != null) {
            i = codeCacheLastTag.hashCode();
        }
        // The last field is added with no trailing multiply, so this sum is the final hash.
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Arrays are printed element by element through Arrays.toString, so a large datas array
        // makes a long string; a null array prints as "null".
        Object apply = PatchProxy.apply(this, MatchedResult.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("MatchedResult(prepareInjectUrls=");
        sb.append(this.prepareInjectUrls);
        sb.append(", needInjectUrls=");
        sb.append(Arrays.toString(this.needInjectUrls));
        sb.append(", datas=");
        sb.append(Arrays.toString(this.datas));
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", responseHeaders=");
        sb.append(this.responseHeaders);
        sb.append(", codeCacheDatas=");
        sb.append(Arrays.toString(this.codeCacheDatas));
        sb.append(", codeCacheErrorMsg=");
        sb.append(this.codeCacheErrorMsg);
        sb.append(", codeCacheLastTag=");
        sb.append(this.codeCacheLastTag);
        sb.append(")");
        return sb.toString();
    }
}
