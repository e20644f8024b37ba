/*
 * Runs LogUploader.collect on whichever thread executes it, passing any exception to
 * CrashLogger.logThrowable instead of letting it escape.
 */
package app.log9;

public final class UploadTask implements Runnable
{
    public final LogUploader uploader;

    @Override
    public final void run() {
        try {
            LogUploader.collect(uploader);
        } catch (Exception e) {
            CrashLogger.logThrowable(e);
            return;
        }
    }

    public UploadTask(LogUploader uploader)
    {
        this.uploader = uploader;
    }
}
