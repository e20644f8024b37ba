package page.timing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The reported form of a page's stage event: its result and its threads' stages, relative to
 * OnCreate. PageTimelineKt.generateBy fills it from a PageRecord2; it is sent as JSON.
 */
public final class PageRecord3 {
    @NotNull
    public String pageName = "";
    public boolean isTemp;
    public int pageStartCount;
    @NotNull
    public String pageCode = "";
    public float samplingRate;
    public boolean isDynamicPage;
    @Nullable
    public String source;
    public boolean isFromCache;
    @Nullable
    public String resultCode;
    @Nullable
    public String reason;
    @NotNull
    public Map<String, Object> customParams = new LinkedHashMap<>();
    @NotNull
    public final List<ThreadStage> threadStages = new ArrayList<>();
}
