/*
 * Holds a JSON config read from SwitchConfig under dynamicLangsConfig plus a compiled placeholder
 * pattern, shared through the InstanceHolder singleton. The enableDynamicLangs switch is read
 * once, at construction; when it is false the config stays null and no reload listener is
 * registered.
 */
package app.lang.dynamic;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.regex.Pattern;

import com.google.gson.JsonObject;

public class DynamicLangs {
    public JsonObject config;
    /**
     * Compiled in the constructor before the enable check, so it is set even when the config is
     * off.
     */
    public Pattern placeholderPattern;

    public DynamicLangs() {
        if (PatchProxy.applyVoid(this, DynamicLangs.class, "1")) {
            return;
        }
        // matches placeholders such as ${1}
        placeholderPattern = Pattern.compile("\\$\\{\\d+\\}");

        if (!enableConfig()) {
            return;
        }

        // The config is loaded before the listener is registered, so it holds a value from the
        // start.
        reloadConfig();

        SwitchConfig.getInstance().registerListener("dynamicLangsConfig", new DynamicLangsListener(this));
    }

    public final void reloadConfig() {
        if (PatchProxy.applyVoid(this, DynamicLangs.class, "2")) {
            return;
        }

        // Replaces config wholesale; the default null is used when the key has no value.
        config = SwitchConfig.getInstance().getValue("dynamicLangsConfig", JsonObject.class, null);
    }

    private static boolean enableConfig() {
        Object object = PatchProxy.apply(null, DynamicLangs.class, "7");
        if (object != PatchProxyResult.class) {
            return ((Boolean) object).booleanValue();
        }
        return SwitchConfig.getInstance().getBooleanValue("enableDynamicLangs", false);
    }

    /**
     * The nested holder defers building the singleton until INSTANCE is first read, and class
     * initialization makes that happen only once.
     */
    public static class InstanceHolder {
        public static final DynamicLangs INSTANCE = new DynamicLangs();
    }
}
