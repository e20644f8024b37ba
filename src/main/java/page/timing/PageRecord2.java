package page.timing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.perf.dialog.ThreadTiming;

/**
 * The stage event of one page: its lifecycle moments and result, built up by the trackers and
 * handed to PageDataReporter. The *Ts fields are filled from the moments when it is reported.
 */
public final class PageRecord2 {
    @NotNull
    public final String pageName;
    @NotNull
    public final String pageKey;
    private final boolean temp;
    @NotNull
    public String pageCode = "";
    public float samplingRate = 1.0f;
    public boolean isDynamicPage;
    @Nullable
    public String source;
    public boolean isFromCache;
    @Nullable
    public String resultCode;
    @Nullable
    public String reason;
    @NotNull
    public final Map<String, Object> customParams = new LinkedHashMap<>();
    public long onInitTs;
    public long onCreateTs;
    public long onViewCreatedTs;
    public long firstFrameTs;
    public long requestEndTs;
    public long finishDrawTs;
    public long lastTs;
    @NotNull
    public final List<NetworkStage> networkStages = new CopyOnWriteArrayList<>();
    public int hybridPageType;
    @Nullable
    public String pageId;
    @NotNull
    public final List<PageMoment> moments = new CopyOnWriteArrayList<>();
    @NotNull
    public final List<Stage> customStages = new CopyOnWriteArrayList<>();
    @NotNull
    public List<ThreadTiming> rawThreadStages = new ArrayList<>();
    private boolean checkingFirstFrame;
    private boolean realShow;
    public boolean userInteracted;
    /** Set once the page's request has finished and its full draw is being checked. */
    public boolean isCheckingFullyDraw;
    /** Names this record's log files (screenshot, lifecycle log, calculation log, JSON) when they are uploaded. */
    @NotNull
    public final String uuid = java.util.UUID.randomUUID().toString();

    public PageRecord2(@NotNull String pageName, @NotNull String pageKey, boolean isTemp) {
        this.pageName = pageName;
        this.pageKey = pageKey;
        this.temp = isTemp;
    }

    public PageRecord2(@NotNull String pageName, @NotNull String pageKey) {
        this(pageName, pageKey, false);
    }

    // Bit 4 of mask leaves isTemp unset, so the page is not temporary.
    public PageRecord2(@NotNull String pageName, @NotNull String pageKey, boolean isTemp, int mask, DefaultConstructorMarker marker) {
        this(pageName, pageKey, (mask & 4) == 0 && isTemp);
    }

    public final boolean isTemp() {
        return this.temp;
    }

    @NotNull
    public final List<PageMoment> getMoments() {
        return this.moments;
    }

    @NotNull
    public final List<Stage> getCustomStages() {
        return this.customStages;
    }

    @NotNull
    public final List<ThreadTiming> getRawThreadStages() {
        return this.rawThreadStages;
    }

    public final void setRawThreadStages(@NotNull List<ThreadTiming> rawThreadStages) {
        this.rawThreadStages = rawThreadStages;
    }

    public final int getHybridPageType() {
        return this.hybridPageType;
    }

    public final void setHybridPageType(int hybridPageType) {
        this.hybridPageType = hybridPageType;
    }

    public final void setPageId(@Nullable String pageId) {
        this.pageId = pageId;
    }

    @Nullable
    public final String getPageId() {
        return this.pageId;
    }

    public final boolean isCheckingFirstFrame() {
        return this.checkingFirstFrame;
    }

    public final void setCheckingFirstFrame(boolean checkingFirstFrame) {
        this.checkingFirstFrame = checkingFirstFrame;
    }

    public final boolean isRealShow() {
        return this.realShow;
    }

    public final void setRealShow(boolean realShow) {
        this.realShow = realShow;
    }

    public final void setUserInteracted(boolean userInteracted) {
        this.userInteracted = userInteracted;
    }

    /**
     * One network request of the page, its four timestamps on the elapsed-realtime clock.
     */
    public static final class NetworkStage {
        @NotNull
        public String url = "";
        public long requestStartTs;
        public long serverStartTs;
        public long serverEndTs;
        public long requestEndTs;
    }
}
