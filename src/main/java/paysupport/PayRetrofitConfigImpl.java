package paysupport;

import io.reactivex.Scheduler;

import pay.PayRetrofitConfig;

public class PayRetrofitConfigImpl extends PayRetrofitConfig {
    public PayRetrofitConfigImpl(Scheduler scheduler) {
        super(scheduler);
    }
}
