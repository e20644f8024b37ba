package app.im.folder;

/** Told when a conversation-folder sync starts. */
public interface FolderSyncListener {
    void onSyncStart();
}
