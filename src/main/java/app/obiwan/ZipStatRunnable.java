/*
 * Worker task that measures the original file or directory and the zip file, then stores the file
 * count, both lengths and the ratio on the task record.
 */
package app.obiwan;

import java.io.File;

public final class ZipStatRunnable implements Runnable {

    public final File originalFile;
    public final UploadTaskInfo taskInfo;
    public final File zipFile;

    public ZipStatRunnable(File file, UploadTaskInfo uploadTaskInfo, File zipped) {
        this.originalFile = file;
        this.taskInfo = uploadTaskInfo;
        this.zipFile = zipped;
    }

    @Override
    public final void run() {
        File file = this.originalFile;
        UploadTaskInfo uploadTaskInfo = this.taskInfo;
        File zipped = this.zipFile;
        long totalLength = ObiwanUploader.getTotalLength(file) + 0L;
        uploadTaskInfo.originalFileCount = ObiwanUploader.getFileCount(file) + 0L;
        uploadTaskInfo.originalFileLength = totalLength;
        // With no zip file, zipFileLength keeps its previous value.
        if (zipped != null) {
            uploadTaskInfo.zipFileLength = zipped.length();
        }
        // The zero check prevents a float division by zero; 1000 original bytes zipped to 250 give
        // 0.25.
        uploadTaskInfo.zipRate = totalLength > 0 ? (float) uploadTaskInfo.zipFileLength / totalLength : 0f;
    }
}
