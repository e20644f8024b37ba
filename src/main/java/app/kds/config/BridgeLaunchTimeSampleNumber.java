/*
 * Reads the double under krnBridgeLaunchTimeSampleNumber from the registered ConfigDelegate, or
 * 1E06 when there is no delegate or the lookup gives null. KrnConfig wraps INSTANCE in a Kotlin
 * lazy, so invoke runs once and its result is kept.
 */
package app.kds.config;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import delegate.ConfigDelegate;
import app.krn4.ConfigManager;
import kotlin.jvm.internal.Lambda;

public final class BridgeLaunchTimeSampleNumber extends Lambda implements Function0 {
    public static final BridgeLaunchTimeSampleNumber INSTANCE = new BridgeLaunchTimeSampleNumber();

    public final double getSampleNumber() {
        Double sampleNumber;
        // Any value other than the PatchProxyResult.class sentinel is returned in place of the
        // lookup.
        Object value = PatchProxy.apply(this, BridgeLaunchTimeSampleNumber.class, "1");
        if (value != PatchProxyResult.class) {
            return ((Number) value).doubleValue();
        }
        ConfigDelegate delegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (delegate == null || (sampleNumber = delegate.getObject("krnBridgeLaunchTimeSampleNumber", Double.TYPE, Double.valueOf(1E06))) == null) {
            return 1E06;
        }
        return sampleNumber.doubleValue();
    }

    public BridgeLaunchTimeSampleNumber() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getSampleNumber();
    }
}
