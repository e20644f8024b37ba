/*
 * Runnable singleton that deletes the whole recording directory, which getRecordDir creates first
 * if it is missing.
 */
package audiorecord;

import fileutil.FileUtils;

import com.kwai.robust.PatchProxy;

import java.io.File;

public final class DeleteRecordsTask implements Runnable {

    public static final DeleteRecordsTask INSTANCE = new DeleteRecordsTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, DeleteRecordsTask.class, "1")) {
            return;
        }

        File dir = AudioRecorder.companion.getRecordDir();
        FileUtils.delete(dir);
    }
}
