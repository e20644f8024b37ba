/*
 * Rx consumer that calls initInAppPush on its module for each event it receives; the event value
 * is not read.
 */
package app.inapp.push;

import io.reactivex.functions.Consumer;

import com.kwai.inapp.InAppInitModule;

public final class InAppInitConsumer implements Consumer {
    public final InAppInitModule module;

    public InAppInitConsumer(InAppInitModule module) {
        this.module = module;
    }

    @Override
    public final void accept(Object event) {
        module.initInAppPush();
    }
}
