package com.velbeno.gifshow.init;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.init.InitHost;

import com.kwai.framework.init.InitExecutor;
import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.HomeCreateInitModule;
import com.kwai.framework.init.LaunchFinishedNotifier;

import ks.InitTask;

import plugin3.Service2;

import startup.InitArgs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The init host: holds the init tasks, runs them by priority when the start begins, and flushes the queued
 * init work once the start finished.
 */
public class InitManagerImpl implements InitHost, Service2 {
    public final List<InitTask> initTasks = new ArrayList<>();
    public Activity homeActivity;
    public Bundle savedBundle;
    public boolean started;

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void addInitTask(InitTask task) {
        initTasks.add(task);
    }

    @Override
    public void addInitTasks(Collection<? extends InitTask> tasks) {
        initTasks.addAll(tasks);
    }

    @Override
    public Bundle getSavedBundle() {
        return savedBundle;
    }

    @Override
    public Collection<InitTask> getInitTasks() {
        return initTasks;
    }

    @Override
    public Activity getHomeActivity() {
        return homeActivity;
    }

    @Override
    public String getCurrentProcess() {
        return Application.getProcessName();
    }

    @Override
    public void onActivityCreated(Activity activity) {
        if (homeActivity == null) {
            homeActivity = activity;
            for (InitTask task : initTasks) {
                if (task instanceof HomeCreateInitModule) {
                    ((HomeCreateInitModule) task).onHomeActivityCreate(activity, savedBundle);
                }
            }
        }
    }

    @Override
    public void onActivityRestore(Activity activity, Bundle bundle) {
        savedBundle = bundle;
        onActivityCreated(activity);
    }

    @Override
    public Boolean checkComponent(Class<?> clazz, String name) {
        return clazz.getName().equals(name);
    }

    @Override
    public void onFinish() {
        InitExecutor.scheduler.flush();
        LaunchFinishedNotifier.notifyLaunchFinished();
    }

    @Override
    public void startInit() {
        if (started) {
            return;
        }
        started = true;
        List<InitTask> tasks = new ArrayList<>(initTasks);
        tasks.sort(Comparator.comparingInt(InitTask::getPriority));
        for (InitTask task : tasks) {
            task.execute();
            if (task instanceof HomeCreateInitModule) {
                ((HomeCreateInitModule) task).onInit(new InitArgs());
            }
            if (task instanceof BaseInitModule) {
                ((BaseInitModule) task).registerLaunchFinish();
            }
        }
        for (InitTask task : tasks) {
            if (task instanceof BaseInitModule) {
                ((BaseInitModule) task).onAppStart();
            }
        }
    }
}
