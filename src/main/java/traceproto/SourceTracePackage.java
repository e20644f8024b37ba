package traceproto;

import com.google.gson.Gson;

import java.util.List;

/**
 * The logged form of a search entry's source trace: where the entry came from and its trace
 * items. Its string form is JSON, which goes into the "sourceTraces" log param.
 */
public class SourceTracePackage {
    private static final Gson GSON = new Gson();

    public String entrySource = "";
    public String entryStyle = "";
    public String entryReferPage2 = "";
    public List<TraceItem> traceList;

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
