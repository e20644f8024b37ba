package app.im.sync;

import java.util.List;

/** One page of conversation folders from a fetch; done says no further page is left. */
public class FolderSyncResult {
    public final List<Object> folders;
    public final boolean done;

    public FolderSyncResult(List<Object> folders, boolean done) {
        this.folders = folders;
        this.done = done;
    }
}
