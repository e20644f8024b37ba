package imclient;

public interface SyncListener {
    void onUserGroupSynced();
}
