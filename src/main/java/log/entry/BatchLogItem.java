/*
 * A log entry holding a timestamp plus a batch index and name, printed after its tag.
 */
package log.entry;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BatchLogItem extends LogItem {
    public final int batchIndex;
    public final String batchName;

    @Override
    @NonNull
    public String toString() {
        // For batch 3 named "load" made by of, this yields real_log_time:TIME-batch:3-load, with
        // TIME in the timeFormat pattern.
        return this.tag + ":" +
                this.timeFormat.format(new Date(this.time)) + "-" + "batch:" +
                this.batchIndex + "-" + this.batchName;
    }

    public BatchLogItem(String tag, long time, int batchIndex, String batchName) {
        super(tag);
        this.time = time;
        this.batchIndex = batchIndex;
        this.batchName = batchName;
    }

    /**
     * The factory always uses the tag "real_log_time".
     */
    public static BatchLogItem of(long time, int batchIndex, String batchName) {
        return new BatchLogItem("real_log_time", time, batchIndex, batchName);
    }

    public final long time;
    /**
     * Formats to milliseconds in the default time zone; each item owns its own formatter.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
}
