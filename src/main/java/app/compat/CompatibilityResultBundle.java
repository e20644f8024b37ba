/*
 * Packs the results of a hardware encode compatibility test into an Android Bundle under fixed
 * keys. The Bundle is built once in the constructor and returned by getBundle.
 */
package app.compat;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;

public class CompatibilityResultBundle {

    public Bundle bundle;

    public Bundle getBundle() {
        return this.bundle;
    }

    public CompatibilityResultBundle(Boolean result, boolean isCrash, int resolution, long averageCostTime, long averageCostTimeFor720p) {
        // When a patch handles construction, the constructor returns before the Bundle is created,
        // so getBundle then returns null.
        if (PatchProxy.isSupport(CompatibilityResultBundle.class) && PatchProxy.applyVoid(new Object[]{result, Boolean.valueOf(isCrash), Integer.valueOf(resolution), Long.valueOf(averageCostTime), Long.valueOf(averageCostTimeFor720p)}, this, CompatibilityResultBundle.class, "1")) {
            return;
        }
        this.bundle = new Bundle();
        // A missing result is recorded as "NoResult"; otherwise Boolean.toString gives "true" or
        // "false".
        if (result == null) {
            this.bundle.putString("hardwareEncodeCompatibilityTestResult", "NoResult");
        } else {
            this.bundle.putString("hardwareEncodeCompatibilityTestResult", result.toString());
        }
        this.bundle.putBoolean("hardwareEncodeCrashHappened", isCrash);
        this.bundle.putInt("hardwareEncodeResolution", resolution);
        this.bundle.putLong("hardwareEncodeResolutionTestAverageCostTime", averageCostTime);
        this.bundle.putLong("averageTimeOfWriteOne720pFrame", averageCostTimeFor720p);
    }
}
