// Stands in for the Kwai IM SDK's internal entry point: checks targets locally, as no IM server is reachable.
package com.kwai.imsdk.internal;

import android.text.TextUtils;

public class ImSdkInternal {
    private static final ImSdkInternal INSTANCE = new ImSdkInternal();

    public static ImSdkInternal getInstance() {
        return INSTANCE;
    }

    public boolean isValidTarget(String target) {
        return !TextUtils.isEmpty(target);
    }

    public static MessageSummaryProvider getSummaryHelper(String subBiz) {
        return MessageSummaryProvider.getInstance(subBiz);
    }
}
