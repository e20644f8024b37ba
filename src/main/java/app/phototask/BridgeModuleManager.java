package app.phototask;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

/**
 * Runs the assignees' tasks on its own thread: a message with what 1 carries the photos to offer.
 */
public final class BridgeModuleManager {
    public final List<PhotoTaskAssignee> assignees;
    public Handler mHandler;

    public BridgeModuleManager(List<PhotoTaskAssignee> assignees) {
        this.assignees = assignees;
    }

    public final void start() {
        HandlerThread thread = new HandlerThread("photo-task-runner");
        thread.start();
        mHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    dispatch((List<QPhoto>) msg.obj);
                }
            }
        };
    }

    public final void dispatch(List<QPhoto> photos) {
        for (QPhoto photo : photos) {
            for (PhotoTaskAssignee assignee : assignees) {
                if (assignee.canAssign(photo) && !assignee.isAssigned(photo)) {
                    assignee.assign(photo);
                    assignee.createTask(photo).run();
                }
            }
        }
    }
}
