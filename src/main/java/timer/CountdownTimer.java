package timer;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import appcontext.AppContextHolder;

import com.android.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Finds the calling code of the country the device is in (SIM, then network, then locale) and
 * hands it to the callback as "+code".
 */
public class CountdownTimer {

    public interface Callback {
        void onEvent(String event, String value, int version, String rawData);
    }

    public final Context context;
    public final Callback callback;

    public CountdownTimer(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The country of the SIM, else of the network; empty when neither is known. */
    public static String getCountryIso() {
        TelephonyManager manager = (TelephonyManager) AppContextHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        String region = manager.getSimCountryIso();
        return TextUtils.isEmpty(region) ? manager.getNetworkCountryIso() : region;
    }

    public void start() {
        String region = null;
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            region = manager.getSimCountryIso();
            if (TextUtils.isEmpty(region)) {
                region = manager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase(Locale.US));
        if (code > 0) {
            callback.onEvent("country_code", "+" + code, 1, region);
        }
    }
}
