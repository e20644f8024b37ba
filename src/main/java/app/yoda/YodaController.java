package app.yoda;

import android.content.Intent;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import activityresult.ActivityResultListener;

/**
 * Opens a web page over an activity in the app's half-screen web page (PayHalfWebActivity), and tells the
 * listener when the page closes.
 */
public class YodaController {
    public static final int REQUEST_CODE_OPEN_URL = 1001;

    /**
     * The half-screen page takes heightPercent of the screen (the whole screen when halfScreen is false)
     * and draws its own 16 dp top corners and launch model, so topCornerRadius and yodaParams go to it as
     * extras only; extras, when given, are added to its intent.
     */
    public void openUrl(GifshowActivity activity, String url, String yodaParams, int topCornerRadius,
            float heightPercent, boolean halfScreen, ActivityResultListener listener, Bundle extras) {
        Intent intent = new Intent(activity, PayHalfWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ratio", halfScreen ? heightPercent / 100f : 1f);
        intent.putExtra("yodaParams", yodaParams);
        intent.putExtra("topCornerRadius", topCornerRadius);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForCallback(intent, REQUEST_CODE_OPEN_URL, listener);
    }
}
