package store;

import android.content.Context;

/**
 * The store of sent messages' seq records, one for the app; its context opens the seq table.
 */
public final class SeqStore {

    private static volatile SeqStore sInstance;

    public final Context context;

    private SeqStore(Context context) {
        this.context = context;
    }

    public static SeqStore get(Context context) {
        if (sInstance == null) {
            synchronized (SeqStore.class) {
                if (sInstance == null) {
                    sInstance = new SeqStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }
}
