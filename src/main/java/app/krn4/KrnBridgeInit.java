package app.krn4;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/** The app context and the Gson that the KRN bridges use, set once at start. */
public final class KrnBridgeInit {
    private static Gson gson;
    private static Context context;

    private KrnBridgeInit() {
    }

    public static void setApplication(Application application) {
        context = application;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static void setGson(Gson appGson) {
        gson = appGson;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
