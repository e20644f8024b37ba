package app.imclient;

/** Settings the IM client starts with; folderSyncEnabled turns on the conversation-folder sync. */
public class ImSdkConfig {
    public boolean folderSyncEnabled;
}
