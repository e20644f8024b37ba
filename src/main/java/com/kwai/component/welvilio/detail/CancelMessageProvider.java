/*
 * Supplies the fixed log text that KoiKrnDetailUriHandler2 logs when it drops a repeated koiPage
 * request.
 */
package com.kwai.component.welvilio.detail;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CancelMessageProvider implements Function0 {
    public static final CancelMessageProvider INSTANCE = new CancelMessageProvider();

    @Override
    public final Object invoke() {
        return "current action is cancel";
    }
}
