package core;

import android.content.Context;

import io.reactivex.Scheduler;

public interface WolverineConfig {
    Scheduler getScheduler();

    Context getContext();

    boolean isEnabled();
}
