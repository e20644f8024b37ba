/*
 * Holds a patch plan's plain ranges, its deflate ranges with their JreDeflateParameters, its delta
 * plans and a byte total.
 */
package app.patch2;

import app.ranges.DataRange;

import com.google.archivepatcher.shared.JreDeflateParameters;

import java.util.List;

public class DeltaPlanList {
    public final long totalBytes;
    public final List<DataRange<Void>> plainStreams;
    public final List<DataRange<JreDeflateParameters>> deflateStreams;
    public final List<DeltaPlan> deltaPlans;

    /**
     * The constructor stores the lists as given, with no copy or null check; totalBytes is the
     * second parameter, placed between two lists.
     */
    public DeltaPlanList(List<DataRange<Void>> plainStreams, long totalBytes, List<DataRange<JreDeflateParameters>> deflateStreams, List<DeltaPlan> deltaPlans) {
        this.plainStreams = plainStreams;
        this.totalBytes = totalBytes;
        this.deflateStreams = deflateStreams;
        this.deltaPlans = deltaPlans;
    }
}
