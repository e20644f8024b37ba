package app.sync;

/**
 * 컴포넌트 간 상태 동기화를 위한 헬퍼
 */
public final class SyncHelper {

    /**
     * Syncable 컴포넌트 동기화 시작
     */
    public static void start(Syncable data) {
        // No listener is passed, so sync starts without a per-event callback from this helper.
        data.startSync(null);
    }
}
