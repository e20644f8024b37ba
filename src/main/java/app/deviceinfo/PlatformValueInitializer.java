package app.deviceinfo;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * The lazy platform value: "ANDROID_" and the system release, such as "ANDROID_14".
 */
public final class PlatformValueInitializer implements Function0<String> {
    public static final PlatformValueInitializer INSTANCE = new PlatformValueInitializer();

    private PlatformValueInitializer() {
    }

    @Override
    public String invoke() {
        return "ANDROID_" + Build.VERSION.RELEASE;
    }
}
