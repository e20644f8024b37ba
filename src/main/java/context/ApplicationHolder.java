package context;

import android.app.Application;

/**
 * The application that a platform's bundle manager config runs in.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
