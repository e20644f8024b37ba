/*
 * Declares how to pick the next scan to decode and how to describe a scan's quality.
 */
package image.decode;

import com.facebook.imagepipeline.image.QualityInfo;

public interface ScanInfoProvider {
    int getNextScanNumber(int currentScanNumber);

    QualityInfo getScanSpec(int scanNumber);
}
