package up1;

import android.app.Activity;
import android.widget.Toast;

import com.kwai.ksquan.R;

/** Tells the user that a login request is under way. */
public final class LoadingHelper {
    public static void show(Activity activity) {
        Toast.makeText(activity, R.string.login_loading, Toast.LENGTH_SHORT).show();
    }
}
