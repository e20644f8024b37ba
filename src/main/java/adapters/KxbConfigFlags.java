package adapters;

import appcontext.AppContextHolder;

import app.kxb.ConfigFlags;

/**
 * The kxb debug flags: a debug build may use the debug preferences, a release build uses the defaults.
 */
public final class KxbConfigFlags implements ConfigFlags {

    @Override
    public long getTimeout() {
        return 0L;
    }

    @Override
    public boolean isAllowed() {
        return AppContextHolder.isDebug();
    }

    @Override
    public boolean isEnabled() {
        return AppContextHolder.isDebug();
    }

    @Override
    public boolean shouldUseDefault() {
        return !AppContextHolder.isDebug();
    }
}
