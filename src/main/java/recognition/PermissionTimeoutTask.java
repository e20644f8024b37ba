package recognition;

import com.kwai.middleware.facerecognition.FaceRecognitionActivity;

/**
 * Posted when a permission is first requested: if the system's request has not come back by the
 * time it runs, the activity explains the permission with its rationale dialog.
 */
public class PermissionTimeoutTask implements Runnable {
    public final FaceRecognitionActivity activity;
    public final String permission;

    public PermissionTimeoutTask(FaceRecognitionActivity activity, String permission) {
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void run() {
        activity.showPermissionRationale(permission);
    }
}
