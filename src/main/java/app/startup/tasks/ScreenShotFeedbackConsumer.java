/*
 * Consumer for screenshot events that turns an existing screenshot into a feedback debug-log
 * upload. The file at the event's label is copied to "screenshot" inside the client log directory.
 * That copy is uploaded through DebugLogUploader with a feedback type tag, unless a patch takes
 * over. The upload happens only in debug builds or on the test channel. A failed copy is logged
 * and the upload check still runs on whatever file is at that path.
 */
package app.startup.tasks;

import android.content.Context;

import com.kwai.framework.debuglog.DebugLogUploader;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.files.ClientFiles;
import appcontext.AppContextHolder;
import fileutil.FileUtils;
import app.rx.Consumer2;
import app.screenshot.UriWrapper;

public final class ScreenShotFeedbackConsumer implements Consumer2 {

    public final Context context;

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any event object that is not a UriWrapper.
        UriWrapper uriWrapper = (UriWrapper) obj;
        // The label is treated as a filesystem path; nothing happens when no file exists there.
        File file = new File(uriWrapper.label);
        if (file.exists()) {
            File file2 = new File(ClientFiles.logDir.getAbsolutePath(), "screenshot");
            try {
                FileUtils.copyFile(file, file2);
            } catch (IOException e) {
                KwaiLog.d("observeScreenShotEvent", "observeScreenShotEvent copyScreenShot failed path: " + file.getAbsolutePath(), e);
            }
            // Points to the same location as file2, built by string concatenation.
            File outfile = new File(ClientFiles.logDir + File.separator + "screenshot");

            String typeFeedback = "{\"type\": \"feedback\"}";
            AtomicBoolean atomicBoolean = DebugLogUploader.uploading;

            // The patch hook is checked first; a true result skips the build-type check and the
            // upload.
            if (
                    !PatchProxy.applyVoidThreeRefs(context, typeFeedback, outfile, null, DebugLogUploader.class, "2")
                            && (SystemUtil.isDebugBuild() || AppContextHolder.get().isTestChannel())
            ) {
                DebugLogUploader.upload(context, typeFeedback, outfile);
            }
        }
    }

    public ScreenShotFeedbackConsumer(Context context) {
        this.context = context;
    }
}
