package toast;

import android.util.Log;

/** A toast raised from one place of the app; the reason is logged under that place's tag. */
public class ToastBuilder {
    public final String tag;

    public ToastBuilder(String tag) {
        this.tag = tag;
    }

    public void show(int textRes, String reason) {
        Log.i(tag, reason);
        ToastUtils.show(2131821822, textRes);
    }
}
