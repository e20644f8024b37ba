package listeners;

public interface SyncHandler {
    void onSync(String messageId, int syncType, int mode);
}
