// Stands in for the Kwai Evmero logging SDK client: events go to logcat; the current page record is the log core's (com.kwai.kanas.DisplayOptions).
package com.kwai.evmero;

import android.content.Context;
import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.evmero.page.PageRecord;

import eventlog.EventConfig;

import kanasevent.ClickEvent;
import kanasevent.CommonParams;
import kanasevent.ShowEvent;
import kanaslog.ActionEvent;
import kanaslog.CustomStatEvent;
import kanaslog.InteractiveArea;
import kanaslog.PageInfo;
import kanaslog.TaskEvent;
import stat.PageTag;
import stat.StatEventBuilder;

public class EvmeroClient {
    private static final String TAG = "EvmeroClient";
    private static final EvmeroClient INSTANCE = new EvmeroClient();
    private PageInfo currentPage;
    private EventConfig config;

    public static EvmeroClient get() {
        return INSTANCE;
    }

    public static EvmeroClient getInstance() {
        return INSTANCE;
    }

    public void start(Context context, EventConfig config) {
        this.config = config;
        Log.i(TAG, "started for app " + config.getAppId());
    }

    /** The config handed to start; a default one before that. */
    public EventConfig getConfig() {
        if (config == null) {
            config = new EventConfig.Builder().build();
        }
        return config;
    }

    public void sendStatPackage(ClientStat.StatPackage statPackage) {
        Log.i(TAG, statPackage.toString());
    }

    public void addStatEvent(StatEventBuilder event) {
        Log.i(TAG, event.toString());
    }

    public void addEvent(StatEventBuilder event, PageTag pageTag) {
        addStatEvent(event, pageTag);
    }

    public void addStatEvent(StatEventBuilder event, PageTag pageTag) {
        Log.i(TAG, event + " @ " + pageTag);
    }

    public void setCurrentPage(PageInfo page) {
        currentPage = page;
        com.kwai.kanas.DisplayOptions.getInstance().onPageChanged(page == null ? null : page.name);
        Log.i(TAG, "page " + page);
    }

    /** The record of the page in front, as the log core's activity tracking keeps it (null before its start). */
    public PageRecord getCurrentPageRecord() {
        return com.kwai.kanas.DisplayOptions.getInstance().getCurrentPageRecord();
    }

    public void addCustomEvent(String key, String value) {
        Log.i(TAG, key + ": " + value + " @ " + currentPage);
    }

    public void addCustomStatEvent(CustomStatEvent event) {
        Log.i(TAG, event.toString());
    }

    public void addActionEvent(ActionEvent event, PageTag pageTag) {
        Log.i(TAG, event + " @ " + pageTag);
    }

    public void addTaskEvent(TaskEvent event, PageTag pageTag) {
        Log.i(TAG, event + " @ " + pageTag);
    }

    public void addInteractiveEvent(InteractiveArea event) {
        Log.i(TAG, event.toString());
    }

    public void logShowEvent(ShowEvent event, CommonParams params) {
        Log.i(TAG, event + " @ " + params);
    }

    public void logClickEvent(ClickEvent event, CommonParams params) {
        Log.i(TAG, event + " @ " + params);
    }
}
