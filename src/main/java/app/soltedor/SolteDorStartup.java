/*
 * Gson model for the startup payload, holding one SolteDorConfig read from the solteDor JSON key.
 * Unless PatchProxy supplies a replacement string, toString prints the config under the label
 * mImConfigInfo.
 */
package app.soltedor;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.soltedor.config.SolteDorConfig;

public class SolteDorStartup {

    @SerializedName("solteDor") public SolteDorConfig mSolteDorConfig;

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, SolteDorStartup.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "社交Holdout StartUp{" + "mImConfigInfo=" + mSolteDorConfig + '}';
    }
}
