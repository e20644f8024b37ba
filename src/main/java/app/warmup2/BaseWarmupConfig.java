/*
 * Base for the per-type warmup configs, holding the maxSpeed and mode values that Gson reads from
 * JSON.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

public abstract class BaseWarmupConfig implements Serializable {
    @SerializedName("maxSpeed")
    public int mMaxSpeed;
    @SerializedName("mode")
    public String mMode;

    /**
     * Both mode checks compare case-sensitively against a literal, so a null or differently cased
     * mode makes both return false. Each check first uses the PatchProxy hook's result if the hook
     * supplies one.
     */
    public boolean isAggressiveMode() {
        Object apply = PatchProxy.apply(this, BaseWarmupConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return "aggressive".equals(this.mMode);
    }

    public boolean isMpderateMode() {
        Object apply = PatchProxy.apply(this, BaseWarmupConfig.class, "1");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : "moderate".equals(this.mMode);
    }
}
