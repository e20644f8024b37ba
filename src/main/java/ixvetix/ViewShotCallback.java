/*
 * Handles the result of a view screenshot. A root-view draw exception adds CAPTURE_ROOT_DRAW_ERROR
 * to the report's cancel reasons, and a non-null bitmap is saved through
 * ViewShotDetector.saveBitmapToFile as long as the view is still alive.
 */
package ixvetix;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.kwai.sdk.wsd.ViewShotTask;
import com.kwai.sdk.wsd.model.WsdReportData;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callback13.StringCallback;
import app.common.util.NullChecks;
import app.shot.detect.PageInfo;

/**
 * ViewShotCallback implementation used when capturing view screenshots.
 */
public final class ViewShotCallback implements ViewShotTask.ShotCallback {
    public final ViewShotDetector detector;
    public final WsdReportData reportData;
    public final WeakReference viewRef;
    public final PageInfo viewInfo;

    public ViewShotCallback(ViewShotDetector detector,
                            WsdReportData reportData,
                            WeakReference viewRef,
                            PageInfo viewInfo) {
        this.detector = detector;
        this.reportData = reportData;
        this.viewRef = viewRef;
        this.viewInfo = viewInfo;
    }

    @Override
    public void onResult(@Nullable Bitmap bitmap, @NotNull String resultMsg) {
        if (NullChecks.areEqual(ViewShotTask.ShotResultMsg.ROOT_VIEW_DRAW_EXCEPTION.getResult(), resultMsg)) {
            WsdReportData wsdReportData = reportData;
            Long cancelReason = wsdReportData.getShotCancelReason();
            wsdReportData.setShotCancelReason(cancelReason != null
                    ? cancelReason | WsdReportData.ShotCancelReason.CAPTURE_ROOT_DRAW_ERROR.getReason()
                    : null);
        }

        // Only failures are logged; the path of the saved file is ignored.
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(@NotNull String errorMsg) {
                detector.logger.info("saveBitmapToFile error: " + errorMsg);
            }

            @Override
            public void onResult(@Nullable String s) {
            }
        };

        if (bitmap != null) {
            View view = (View) viewRef.get();
            // The view is needed only for its Context, which decides the cache directory on the
            // first save.
            if (view != null) {
                Context context = view.getContext();
                // A null flag and the fs_ prefix give a file named fs_ followed by the bundle id
                // and .wsd; the write itself runs on a background thread.
                detector.saveBitmapToFile(
                        context,
                        bitmap,
                        viewInfo.getBundleId(),
                        null,
                        stringCallback,
                        "fs_"
                );
            }
        }
    }
}
