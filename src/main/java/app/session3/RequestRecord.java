/*
 * Gson model of one requested host: its name, its IP list, an HttpDNS address, a count and a set
 * of request types.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RequestRecord {

    @SerializedName("host")
    @Nullable
    @JvmField
    public String requestHost;

    @SerializedName("ip")
    @Nullable
    @JvmField
    public List<String> requestIp;

    @SerializedName("httpdns")
    @Nullable
    @JvmField
    public String httpDNS;

    @SerializedName("cnt")
    @Nullable
    @JvmField
    public Integer cnt;

    /**
     * As a LinkedHashSet, it keeps types in insertion order and drops repeats. The set is created
     * only when PatchProxy does not take over the constructor.
     */
    @SerializedName("type")
    @NotNull
    @JvmField
    public Set<String> requestType;

    public RequestRecord() {
        if (PatchProxy.applyVoid(this, RequestRecord.class, "2")) {
            return;
        }
        requestType = new LinkedHashSet<>();
    }
}
