/*
 * Runnable that writes the captured values under one key into the shared CookieStore when run,
 * unless a PatchProxy hook handles the call first.
 */
package cookie;

import com.kwai.robust.PatchProxy;

import java.util.List;

public final class CookieSetTask implements Runnable {

    public final String key;
    public final List values;
    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, CookieSetTask.class, "1")) {
            return;
        }

        CookieStore.INSTANCE.setCookies(this.key, this.values);
    }

    public CookieSetTask(String key, List values) {
        this.key = key;
        this.values = values;
    }

}
