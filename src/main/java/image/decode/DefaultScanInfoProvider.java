/*
 * Decides which progressive scan to decode next and what quality info a scan carries, driven by a
 * ScanConfig. With the default empty config every scan number is decoded in turn, and each one
 * counts as good enough.
 */
package image.decode;

import com.google.common.base.Preconditions;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.util.Collections;
import java.util.List;

public class DefaultScanInfoProvider implements ScanInfoProvider {

    public final ScanConfig config;

    public interface ScanConfig {
        List<Integer> getProgressiveScans();

        int getScanCount();
    }

    public static class EmptyScanConfig implements ScanConfig {

        public EmptyScanConfig() {
        }

        @Override
        public List<Integer> getProgressiveScans() {
            return Collections.EMPTY_LIST;
        }

        /**
         * Takes an unused Void argument so that the no-argument provider constructor can pass
         * null.
         */
        public EmptyScanConfig(Void r1) {
        }

        @Override
        public int getScanCount() {
            return 0;
        }
    }

    public DefaultScanInfoProvider(ScanConfig config) {
        Preconditions.checkNotNull(config);
        this.config = config;
    }

    public DefaultScanInfoProvider() {
        this(new EmptyScanConfig(null));
    }

    @Override
    public int getNextScanNumber(int currentScanNumber) {
        List<Integer> progScans = this.config.getProgressiveScans();
        if (progScans == null || progScans.isEmpty()) {
            return currentScanNumber + 1;
        }
        for (int i = 0; i < progScans.size(); i++) {
            if (progScans.get(i).intValue() > currentScanNumber) {
                return progScans.get(i).intValue();
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public QualityInfo getScanSpec(int scanNumber) {
        // A scan counts as good enough once its number reaches the scan count; with a count of 3,
        // scans 0 to 2 are not good enough and scan 3 is, and no scan is ever marked full quality.
        return ImmutableQualityInfo.of(scanNumber, scanNumber >= this.config.getScanCount(), false);
    }
}
