package handler;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider {
    public static Handler create(Looper looper) {
        return new Handler(looper);
    }
}
