/*
 * Represents one verification request and the listeners waiting on it. start runs an optional
 * preparation step, then sends params through NetworkClient using the APICallback stored under the
 * "callback" key. UploadResultListener calls start again after an upload run. callbackProxy passes
 * each result to every listener in registration order. The upload-specific callbacks reach only
 * listeners that extend VerifyTaskCallback.
 */
package verify.upload;

import android.util.Pair;

import app.callback7.ResultCallback;
import app.net.NetworkClient;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VerifyTask {
    /**
     * Static, so one list is shared by every VerifyTask instance.
     */
    public static volatile List<VerifyTask> pendingTasks = new CopyOnWriteArrayList<>();
    public VerifyTaskCallback callbackProxy;
    public List<ResultCallback> listeners;
    public UploadBatch uploadBatch;
    public Map<String, Object> params;
    public Runnable preparation;
    public int priority;

    public VerifyTask() {
        // The default priority is -1. TaskPriorityComparator puts higher values first, so a task
        // with priority 0 or more sorts ahead of one left at the default.
        this.priority = -1;
        // Loops over a CopyOnWriteArrayList walk a snapshot, so a listener added while callbacks
        // are running is not called in that round.
        this.listeners = new CopyOnWriteArrayList<>();
        // Forwards every callback to all registered listeners.
        this.callbackProxy = new VerifyTaskCallback() {
            @Override
            public void onFilesUploaded() {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    // Plain ResultCallback listeners have no onFilesUploaded hook and are skipped.
                    if (callback instanceof VerifyTaskCallback) {
                        ((VerifyTaskCallback) callback).onFilesUploaded();
                    }
                }
            }

            @Override
            public void onSuccess() {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    callback.onFailure(code, msg);
                }
            }

            @Override
            public void onError(String code, String msg) {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onServerError(String code, String msg) {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    callback.onServerError(code, msg);
                }
            }

            @Override
            public boolean handleFailure(VerifyTask task, List<Pair<Integer, String>> errors) {
                boolean handled = false;
                // Every VerifyTaskCallback listener is asked, but each answer overwrites the
                // previous one, so the last such listener decides; with no such listener the
                // result is false.
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    if (callback instanceof VerifyTaskCallback) {
                        handled = ((VerifyTaskCallback) callback).handleFailure(VerifyTask.this, errors);
                    }
                }
                return handled;
            }

            @Override
            public void onPartial(String partialCode, String partialMsg, String detail) {
                for (ResultCallback callback : VerifyTask.this.listeners) {
                    callback.onPartial(partialCode, partialMsg, detail);
                }
            }
        };
    }

    public int getPriority() {
        return priority;
    }

    public Map<String, Object> getParams() {
        return this.params;
    }

    public void start() {
        // Null params fail at once with Z1027, before preparation runs.
        if (this.params == null) {
            RecordService.getInstance().recordEvent(2, "VerifyTask", "msg", "verifyNull");
            this.callbackProxy.onError("Z1027", null);
            return;
        }
        // Preparation runs synchronously on the calling thread before the request, so any change
        // it makes to params is in place when the request is sent.
        Runnable runnable = this.preparation;
        if (runnable != null) {
            runnable.run();
        }
        // A missing callback entry passes null; a value of any other type throws
        // ClassCastException.
        NetworkClient.getInstance().request(this.params, (APICallback) this.params.get("callback"));
    }

    /**
     * Adds two optional hooks to ResultCallback with defaults: handleFailure returns false,
     * meaning the failures are not handled, and onFilesUploaded does nothing.
     */
    public abstract static class VerifyTaskCallback implements ResultCallback {
        public boolean handleFailure(VerifyTask task, List<Pair<Integer, String>> list) {
            return false;
        }

        public void onFilesUploaded() {
        }
    }
}
