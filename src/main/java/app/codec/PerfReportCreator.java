/*
 * Parcelable creator that builds a PerfReport by constructing an empty one and passing the parcel
 * to its a method; newArray returns a typed PerfReport array.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.mediatek.magt.PerfReport;

public final class PerfReportCreator implements Parcelable.Creator {

    public PerfReportCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new PerfReport[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PerfReport report = new PerfReport();
        report.a(parcel);
        return report;
    }
}
