/*
 * Kotlin no-argument function that builds a log line for a mocked feature configuration response.
 * It turns the held response into JSON with the shared Gson instance from DataKt. The JSON is
 * produced on each invoke call, not at construction.
 */
package eve.feature;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.DataKt;
import com.kwai.sdk.eve.internal.featurecenter.global.FeatureCalculateConfigResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FeatureConfigMockMessage extends Lambda<String> implements Function0<String> {

    public final FeatureCalculateConfigResponse $it;

    public FeatureConfigMockMessage(FeatureCalculateConfigResponse featureCalculateConfigResponse) {
        // The Lambda arity is 0, which matches Function0.
        super(0);
        this.$it = featureCalculateConfigResponse;
    }

    @Override
    @NotNull
    public final String invoke() {
        Object result = PatchProxy.apply(this, FeatureConfigMockMessage.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "EveGlobalFeatureCalculator#featureCalculateConfig: Mocker ===> response = " + DataKt.gson().toJson(this.$it);
    }
}
