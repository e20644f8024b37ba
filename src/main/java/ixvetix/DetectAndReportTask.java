/*
 * Scans a root view for content through ViewShotDetector.detectView and sends a report only when
 * nothing counting as content was found. The view infos collected by the scan are serialized to
 * JSON into the report before the decision, and the reported cost runs from just before the scan
 * to just before sending.
 */
package ixvetix;

import android.view.View;

import com.google.gson.Gson;
import com.kwai.sdk.wsd.model.WsdReportData;

/**
 * Runnable that detects content and reports results if no content is found.
 */
public final class DetectAndReportTask implements Runnable {
    public final ViewShotDetector detector;
    public final View rootView;
    public final String detectTag;

    public DetectAndReportTask(ViewShotDetector viewShotDetector, View view, String detectTag) {
        this.detector = viewShotDetector;
        this.rootView = view;
        this.detectTag = detectTag;
    }

    @Override
    public void run() {
        // Create report data
        WsdReportData reportData = detector.reportDataFactory.create();
        reportData.setFrameworkType(detector.config.getFrameworkType());

        long startTime = System.currentTimeMillis();
        // detectView stores the scan's view infos in the detector's map, which is read right
        // after. When the config has no positive limit, it returns true without scanning, and the
        // task ends without a report.
        boolean hasContent = detector.detectView(rootView);

        // Add viewInfo to reportData
        String viewInfo = new Gson().toJson(detector.getViewInfoMap().get(rootView));
        reportData.setViewsInfo(viewInfo);

        detector.logger.debug("hasContent:" + hasContent + " for " + detectTag);
        if (hasContent) {
            return;
        }

        // Report the data
        long endTime = System.currentTimeMillis();
        // The cost covers the scan, the JSON serialization and the logging.
        reportData.setCostTime(endTime - startTime);
        detector.reporter.reportData(reportData);
    }
}
