/*
 * Reports whether the feature is enabled from a Boolean that LazyKt.lazy computes once, on first
 * read, through KxbEnabledInitializer and then shares across all callers; PatchProxy can override
 * the whole answer or just the lazy value.
 */
package plugin.kxb;

import com.kwai.framework.kxb.KxbEnabledInitializer;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import app.albedor.FeatureSwitch;

import kotlin.Lazy;
import kotlin.LazyKt;

public class KxbSwitch implements FeatureSwitch {
    @NotNull
    public static final KxbSwitch INSTANCE = new KxbSwitch();

    @NotNull
    public static final Lazy enabledValue = LazyKt.lazy(KxbEnabledInitializer.INSTANCE);

    @Override
    public boolean isEnabled() {
        Object apply = PatchProxy.apply(this, KxbSwitch.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        Object value = PatchProxy.apply(this, KxbSwitch.class, "1");
        if (value == PatchProxyResult.class) {
            // The cast below throws if the initializer yields anything but a Boolean.
            value = enabledValue.getValue();
        }
        return ((Boolean) value).booleanValue();
    }
}
