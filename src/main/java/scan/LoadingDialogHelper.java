package scan;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

import io.reactivex.Observable;

/**
 * The loading dialog a scan page shows while it handles a result: one per activity, shown until
 * dismissed or until the activity goes.
 */
public class LoadingDialogHelper {
    public final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

    /** Shows the dialog on the main thread; emits 0 once it is up. */
    public Observable<Integer> show(Config config) {
        return Observable.fromCallable(() -> {
            Activity activity = config.activity;
            if (!activity.isFinishing() && !dialogs.containsKey(activity)) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(new ProgressBar(activity));
                dialog.setCancelable(config.cancelable);
                dialog.setOnDismissListener(d -> dialogs.remove(activity));
                dialog.show();
                dialogs.put(activity, dialog);
            }
            return 0;
        }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void dismiss(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Config {
        public final Activity activity;
        public boolean cancelable;

        public Config(Activity activity) {
            this.activity = activity;
        }

        public static Config of(Activity activity) {
            return new Config(activity);
        }
    }
}
