package toasthook;

import android.util.Log;
import android.view.View;

import toast.ToastUtils;

/** The app's toast hook: logs each toast that shows. */
public final class ToastHooks {
    private static final String TAG = "ToastHooks";

    private ToastHooks() {
    }

    public static ToastUtils.Callback create() {
        return new ToastUtils.Callback() {
            @Override
            public void onShow(View view) {
                Log.d(TAG, "toast shown");
            }

        };
    }
}
