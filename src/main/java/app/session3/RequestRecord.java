package app.session3;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One host's entry in a report. requestType is non-null after construction, and LinkedHashSet
 * keeps types in insertion order without duplicates.
 */
public final class RequestRecord {

    @ag.c_2("host")
    @Nullable
    @qn3.e_2
    public String requestHost;

    @ag.c_2("ip")
    @Nullable
    @qn3.e_2
    public List<String> requestIp;

    @ag.c_2("httpdns")
    @Nullable
    @qn3.e_2
    public String httpDNS;

    @ag.c_2("cnt")
    @Nullable
    @qn3.e_2
    public Integer cnt;

    @ag.c_2("type")
    @NotNull
    @qn3.e_2
    public Set<String> requestType;

    public RequestRecord() {
        if (PatchProxy.applyVoid(this, RequestRecord.class, "2")) {
            return;
        }
        requestType = new LinkedHashSet<>();
    }
}
