/*
 * Holds the process-wide Application reference and one shared Gson in static fields, reachable
 * directly or through getters on the singleton instance.
 */
package app.albedor;

import android.app.Application;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppContext {
    public static final AppContext instance = new AppContext();

    @Nullable
    public static Application application;

    @NotNull
    public static final Gson gson = new Gson();

    @Nullable
    public final Application getApplication() {
        return application;
    }

    @NotNull
    public final Gson getGson() {
        return gson;
    }

    /**
     * Writes the static field, so both access paths see the new value; null is accepted and clears
     * it.
     */
    public final void setApplication(@Nullable Application application) {
        AppContext.application = application;
    }
}
