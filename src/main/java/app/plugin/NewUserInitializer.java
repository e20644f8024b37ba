/*
 * Zero-argument function object backing PluginRecordRegistry.isNewUserLazy, which reads the
 * new-user flag from the default preferences.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.prefs10.DefaultPreferenceHolder;

public final class NewUserInitializer extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NewUserInitializer INSTANCE = new NewUserInitializer();

    public NewUserInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(this, NewUserInitializer.class, "1");
        // A missing "isNewUser" key counts as a new user, because the default is true. Since the
        // Lazy keeps the first result, later changes to the preference are not seen.
        return apply != PatchProxyResult.class ? (Boolean) apply : Boolean.valueOf(DefaultPreferenceHolder.preferences.getBoolean("isNewUser", true));
    }
}
