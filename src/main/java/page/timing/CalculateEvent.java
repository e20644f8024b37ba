package page.timing;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

/**
 * One result of the page-content calculation that the page monitor hands to its listeners.
 * A checker fills it while it walks the views; finish() marks that valid content was found.
 */
public class CalculateEvent {
    public long startTime;
    public long timestamp;
    public double coverageRate;
    public double contentRate;
    public boolean finished;
    /** Which calculation made this event (it names the file its log goes to). */
    public int calculateType;
    @NotNull
    public final List<String> calculateInfo = new ArrayList<>();

    /** The image params the calculation works on. */
    public PageParams pageParams;

    public final void setPageParams(PageParams pageParams) {
        this.pageParams = pageParams;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** Adds one line to the calculation log. */
    public final void add(@NotNull Function0<String> message) {
        this.calculateInfo.add(message.invoke());
    }

    public final void appendLog(@NotNull Function0<String> message) {
        add(message);
    }

    /** Stamps the event with the time the content was found. */
    public final void finish() {
        this.finished = true;
        this.timestamp = SystemClock.elapsedRealtime();
    }

    /** Whether the calculation found the page's content. */
    public final boolean isSuccess() {
        return this.finished;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean hasValidContent() {
        return this.finished;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final double getCoverageRate() {
        return this.coverageRate;
    }

    public final double getContentRate() {
        return this.contentRate;
    }

    @NotNull
    public final List<String> getCalculateInfo() {
        return this.calculateInfo;
    }
}
