package ixvetix;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.kwai.sdk.wsd.model.WsdReportData;

import app.callback13.ImageProcessor;
import app.callback13.ProcessCallback;
import app.shot.detect.BundleShotConfig;
import app.shot.detect.PageInfo;
import app.shot.detect.ShotDetectConfig;

/**
 * Judges the captured shot of a page after the capture delay: the page is a white screen when no
 * pixel is darker than the gray threshold (the page's own, else the detector's; 255 when unset). A
 * white screen is reported; the outcome goes to the process callback either way.
 */
public final class InteractiveArea implements ImageProcessor.ImageResultCallback {
    public final ViewShotDetector detector;
    public final PageInfo pageInfo;
    public final long startTime;
    public final WsdReportData reportData;
    public final ProcessCallback processCallback;
    public final ImageProcessor imageProcessor;

    public InteractiveArea(ViewShotDetector detector, PageInfo pageInfo, long startTime, WsdReportData reportData,
                           ProcessCallback processCallback, ImageProcessor imageProcessor) {
        this.detector = detector;
        this.pageInfo = pageInfo;
        this.startTime = startTime;
        this.reportData = reportData;
        this.processCallback = processCallback;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public void onError(String error) {
        detector.logger.info("captureViewVerify: " + error + " for " + pageInfo.getBundleId());
        if (processCallback != null) {
            processCallback.onError(error);
        }
    }

    @Override
    public void onStatus(String status) {
        if (processCallback != null) {
            processCallback.onMessage(status);
        }
    }

    @Override
    public void onComplete(boolean success, Bitmap result) {
        ViewShotDetector.lastDetectTime.set(System.currentTimeMillis());
        long cost = System.currentTimeMillis() - startTime;
        if (!success || result == null) {
            if (processCallback != null) {
                processCallback.onFinish(false, null, cost);
            }
            return;
        }
        boolean white = isWhite(result, grayThreshold());
        detector.logger.info("captureViewVerify: white=" + white + ", cost=" + cost + "ms for " + pageInfo.getBundleId());
        if (white) {
            reportData.setCostTime(cost);
            detector.reporter.reportData(reportData);
        }
        if (processCallback != null) {
            processCallback.onFinish(white, pageInfo.getBundleId(), cost);
        }
    }

    private int grayThreshold() {
        BundleShotConfig pageConfig = detector.config.getPageDetectConfig(pageInfo.getPageId());
        if (pageConfig != null && pageConfig.grayThreshold != null && pageConfig.grayThreshold > 0) {
            return pageConfig.grayThreshold.intValue();
        }
        ShotDetectConfig shotDetectConfig = detector.config.getShotDetectConfig();
        if (shotDetectConfig != null && shotDetectConfig.grayThreshold > 0) {
            return shotDetectConfig.grayThreshold;
        }
        return 255;
    }

    private static boolean isWhite(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int color : row) {
                int gray = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                if (gray < threshold) {
                    return false;
                }
            }
        }
        return true;
    }
}
