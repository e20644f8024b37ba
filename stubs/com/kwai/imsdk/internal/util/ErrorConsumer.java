// Stands in for the Kwai IM SDK's error consumer of IM streams: logs the error.
package com.kwai.imsdk.internal.util;

import app.logging3.LogHelper;
import io.reactivex.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        LogHelper.errorTaggedThrowable("ErrorConsumer", throwable);
    }
}
