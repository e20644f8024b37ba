package com.velbeno.gifshow.log;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import scheduler.AppSchedulers;

/**
 * A log that is stored on the device and uploaded now and then: init opens its store, and
 * hasPendingLogs/upload send what is stored, every getUploadInterval ms. Upload results are
 * handled on uploadScheduler.
 */
public abstract class LogUploader {
    public Scheduler uploadScheduler = AppSchedulers.background;

    public abstract void init();

    public abstract long getUploadInterval();

    public abstract boolean hasPendingLogs(boolean foreground);

    public abstract Observable upload(boolean foreground);
}
