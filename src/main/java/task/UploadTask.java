package task;

/**
 * One upload that the upload controller starts, pauses, resumes and reports on.
 */
public class UploadTask {
}
