// Stands in for the payment gateway SDK's configuration that the app supplies to it.
package com.velbeno.gateway.pay.api;

import java.util.List;

public interface KwaiPayConfig {
    void refreshToken();

    boolean enableNative2_0();

    boolean enableNativePayAfterUse();

    float getBridgeSamplingRate(String source, String module);

    List<String> getAggregateSourceList();

    boolean enableReportPaySuccessLog();

    boolean enableAggregateLog();

    SingleMonitorConfig getSingleMonitorSwitch();
}
