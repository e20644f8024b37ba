/*
 * Defers one global configuration write: run passes the stored key and value to
 * Aegon.nativeSetGlobalConfig, always with false as the third argument.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.Aegon;

public final class GlobalConfigSetter implements Runnable {
    public final String value;
    public final String key;

    public GlobalConfigSetter(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        Aegon.nativeSetGlobalConfig(this.key, this.value, false);
    }
}
