package com.velbeno.retrofit;

import io.reactivex.Scheduler;

public abstract class RequestClient extends RetrofitConfig {
    public RequestClient(Scheduler scheduler) {
        super(scheduler);
    }
}
