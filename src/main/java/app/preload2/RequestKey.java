/*
 * Value key that identifies a preload request by its api type, path, host, scheme, params, body
 * and headers. It is used in PreloadManager's maps and in log lines. Equality and hashing cover
 * all seven fields: null fields match each other and hash as 0, and maps are compared by their
 * contents. The fields are public and mutable, so a key must not change while it is stored in one
 * of those maps, or its hash no longer matches the bucket it sits in.
 */
package app.preload2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestKey {
    @NotNull
    public String apiType;
    @Nullable
    public Map<String, String> body;
    @Nullable
    public Map<String, String> headers;
    @Nullable
    public String host;
    @Nullable
    public Map<String, String> params;
    @Nullable
    public String path;
    @Nullable
    public String scheme;

    public RequestKey() {
        this("");
    }

    /**
     * apiType must be non-null because hashCode calls apiType.hashCode() directly; the no-argument
     * constructor starts it as an empty string.
     */
    public RequestKey(@NotNull String mApiType) {
        this.apiType = mApiType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // When PatchProxy returns anything other than the PatchProxyResult.class marker, that
        // result is returned and the field comparison is skipped.
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, RequestKey.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        // Objects.equals handles null, so two null paths match. Map.equals compares entries, so
        // two separately built maps with the same pairs also match.
        if (!Objects.equals(this.apiType, requestKey.apiType)) {
            return false;
        }
        if (!Objects.equals(this.path, requestKey.path)) {
            return false;
        }
        if (!Objects.equals(this.host, requestKey.host)) {
            return false;
        }
        if (!Objects.equals(this.scheme, requestKey.scheme)) {
            return false;
        }
        if (!Objects.equals(this.params, requestKey.params)) {
            return false;
        }
        if (!Objects.equals(this.body, requestKey.body)) {
            return false;
        }
        if (!Objects.equals(this.headers, requestKey.headers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply((Object) this, (Class) RequestKey.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Uses a 31-multiplier chain in field order, and int overflow wraps. With apiType "a" and
        // every other field null: 97·31 = 3007, then ×31 gives 93217, 2889727 and 89581537, then
        // it wraps to −1517939649 and then 188511137. Adding 0 for the headers gives 188511137.
        int hash = this.apiType.hashCode() * 31;
        String pathValue = this.path;
        int headersHash = 0;
        int withPath = (hash + (pathValue == null ? 0 : pathValue.hashCode())) * 31;
        String hostValue = this.host;
        int withHost = (withPath + (hostValue == null ? 0 : hostValue.hashCode())) * 31;
        String schemeValue = this.scheme;
        int withScheme = (withHost + (schemeValue == null ? 0 : schemeValue.hashCode())) * 31;
        Map<String, String> paramsValue = this.params;
        int withParams = (withScheme + (paramsValue == null ? 0 : paramsValue.hashCode())) * 31;
        Map<String, String> bodyValue = this.body;
        int withBody = (withParams + (bodyValue == null ? 0 : bodyValue.hashCode())) * 31;
        Map<String, String> map = this.headers;
        if (map != null) {
            headersHash = map.hashCode();
        }
        return withBody + headersHash;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply((Object) this, (Class) RequestKey.class, "4");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Produces text such as TKRequestId(mApiType='feed', path=/list, host=null, …), printing
        // null for unset fields; PreloadCallback puts this text in its log line.
        StringBuilder sb = new StringBuilder();
        sb.append("TKRequestId(mApiType='");
        sb.append(this.apiType);
        sb.append("', path=");
        sb.append((Object) this.path);
        sb.append(", host=");
        sb.append((Object) this.host);
        sb.append(", scheme=");
        sb.append((Object) this.scheme);
        sb.append(", params=");
        sb.append((Object) this.params);
        sb.append(", body=");
        sb.append((Object) this.body);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(')');
        return sb.toString();
    }
}
