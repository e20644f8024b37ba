package shareresult;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the callbacks of pending WeChat requests by transaction and hands each response to its own.
 */
public final class ResultRegistry {
    public static String defaultWechatAppId;

    private static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private static final class Entry {
        final int requestCode;
        final String param;
        final ResultCallback callback;

        Entry(int requestCode, String param, ResultCallback callback) {
            this.requestCode = requestCode;
            this.param = param;
            this.callback = callback;
        }
    }

    public static void register(String transaction, int requestCode, String param, ResultCallback callback) {
        entries.put(transaction, new Entry(requestCode, param, callback));
    }

    public static void remove(String transaction) {
        if (transaction != null) {
            entries.remove(transaction);
        }
    }

    public static void unregister(String transaction) {
        remove(transaction);
    }

    public static void dispatch(BaseResp resp) {
        Entry entry = resp.transaction == null ? null : entries.remove(resp.transaction);
        if (entry != null) {
            entry.callback.onResult(entry.requestCode, resp.transaction, new ResultData(resp));
        }
    }
}
