package app.inapp.push;

import com.kwai.inapp.InAppInitModule;

public final class InAppInitConsumer implements km3.g {
    public final InAppInitModule module;

    public InAppInitConsumer(InAppInitModule module) {
        this.module = module;
    }

    /**
     * The event is ignored; every emission triggers in-app push init.
     */
    @Override
    public final void accept(Object event) {
        module.initInAppPush();
    }
}
