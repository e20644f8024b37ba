package com.velbeno.retrofit;

import io.reactivex.Scheduler;

public abstract class RetrofitClient extends RetrofitConfig {
    public RetrofitClient(Scheduler scheduler) {
        super(scheduler);
    }
}
