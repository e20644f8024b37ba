/*
 * Runnable that clears a captured cookie collection from the shared CookieStore when run, unless a
 * PatchProxy hook handles the call first.
 */
package cookie;

import com.kwai.robust.PatchProxy;

import java.util.Collection;

public final class CookieClearTask implements Runnable {

    public final Collection cookies;

    public CookieClearTask(Collection cookies) {
        this.cookies = cookies;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, CookieClearTask.class, "1")) {
            return;
        }
        CookieStore.INSTANCE.clearCookies(this.cookies);
    }
    
}
