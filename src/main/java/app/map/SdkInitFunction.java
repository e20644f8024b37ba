/*
 * Initializes the map SDK as the map step of MapStyleUtils.initMapSdk and emits TRUE once the SDK
 * is ready. The step is skipped whenever MapPluginState.isPluginReady() reports true, and
 * pluginReady is set to true after a successful initialize. MapPluginState.crashDisabled makes the
 * step fail instead of initializing.
 */
package app.map;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

import app.map.api.MapPluginState;
import app.rx.ThrowingFunction;

public final class SdkInitFunction implements ThrowingFunction {
    public final Context context;
    public final String coordType;

    public SdkInitFunction(Context context, String coordType) {
        this.context = context;
        this.coordType = coordType;
    }

    @Override
    public final Object apply(Object obj) {
        Context context2 = this.context;
        String str = this.coordType;
        Boolean bool = (Boolean) obj;
        try {
            if (!MapPluginState.isPluginReady()) {
                if (MapPluginState.crashDisabled) {
                    // The IllegalStateException reaches the Observable as an error, so subscribers
                    // have to handle it.
                    throw new IllegalStateException("百度地图由于连续崩溃被禁用，请做降级处理!");
                }
                // Example: "common" selects GCJ02, and any other value, such as "bd09ll", selects
                // BD09LL. A null coordType throws a NullPointerException here.
                SDKInitializer.setCoordType(str.equals("common") ? CoordType.GCJ02 : CoordType.BD09LL);
                SDKInitializer.initialize(context2);
                // Set only after initialize returns, so a failed initialization is attempted again
                // on the next call.
                MapPluginState.pluginReady = true;
            }
            return Boolean.TRUE;
        } catch (Throwable th) {
            String message = th.getMessage();
            throw th;
        }
    }
}
