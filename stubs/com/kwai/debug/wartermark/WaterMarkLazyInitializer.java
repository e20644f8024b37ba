// Stands in for the Kwai debug SDK's lazy initializer of the watermark helper: it makes a new DebugWaterMarkHelper.
package com.kwai.debug.wartermark;

import kotlin.jvm.functions.Function0;

public final class WaterMarkLazyInitializer implements Function0<DebugWaterMarkHelper> {
    public static final WaterMarkLazyInitializer INSTANCE = new WaterMarkLazyInitializer();

    @Override
    public DebugWaterMarkHelper invoke() {
        return new DebugWaterMarkHelper();
    }
}
