/*
 * Starts one upload run for a VerifyTask on the shared OssUploader singleton. It queues the
 * batch's primary files and, when hasExtra is set, its secondary files. It then splits the
 * uploader's allFiles into backup, required and optional lists. Uploading starts from step 0, with
 * a fresh UploadResultListener that reports back to the task.
 */
package verify.upload;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.log.RecordService;
import oss.upload.OssUploader;
import oss.upload.OssUploader.UploadFile;

public class UploadRunnable implements Runnable {
    public final VerifyTask task;

    public UploadRunnable(VerifyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Without a batch, only a log event is recorded: no upload starts and the task gets no
        // callback.
        if (this.task.uploadBatch == null) {
            RecordService.getInstance().recordEvent(2, "VerifyTask", "errMsg", "uploadOSSContentNull");
            return;
        }
        // The uploader is a single shared instance, so it is reset before this run's files are
        // queued.
        OssUploader.getInstance().reset();
        if (this.task.uploadBatch.getPrimaryFiles() != null && this.task.uploadBatch.getPrimaryFiles().size() > 0) {
            for (UploadFile file : this.task.uploadBatch.getPrimaryFiles()) {
                OssUploader.getInstance().addFile(file);
            }
        }
        if (this.task.uploadBatch.hasExtra && this.task.uploadBatch.getSecondaryFiles() != null && this.task.uploadBatch.getSecondaryFiles().size() > 0) {
            for (UploadFile file2 : this.task.uploadBatch.getSecondaryFiles()) {
                OssUploader.getInstance().addFile(file2);
            }
        }
        OssUploader uploader = OssUploader.getInstance();
        UploadResultListener listener = new UploadResultListener(this.task);
        // The success count and the backup flag start at zero and false for each run.
        uploader.successCount = 0;
        uploader.useBackup = false;
        // Sort the queued files into chameleon, separate and normal upload lists.
        for (UploadFile file : uploader.allFiles) {
            OSSConfig config = file.ossConfig;
            String fileName = file.fileName;
            if (fileName != null) {
                String chameleonFileNamePrefix = config.chameleonFileNamePrefix;
                // A name that starts with the file's chameleon prefix goes to backupFiles even
                // when the file is required, because the prefix check runs first.
                if (chameleonFileNamePrefix != null && fileName.startsWith(chameleonFileNamePrefix)) {
                    uploader.backupFiles.add(file);
                    continue;
                }
            }
            if (file.required) {
                uploader.requiredFiles.add(file);
                continue;
            }
            uploader.optionalFiles.add(file);
        }
        uploader.uploadFiles(0, uploader.stepCallback, listener);
    }
}
