package app.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * One per process; holds the registrar of each assemble-push type, none until one is set up.
 */
public class GeneralOptions {
    private static volatile GeneralOptions instance;

    private final Map<d_2, PushRegistrar> registrars = new HashMap<>();

    public static GeneralOptions getInstance(Context context) {
        if (instance == null) {
            synchronized (GeneralOptions.class) {
                if (instance == null) {
                    instance = new GeneralOptions();
                }
            }
        }
        return instance;
    }

    public synchronized PushRegistrar getRegistrar(d_2 type) {
        return registrars.get(type);
    }
}
