/*
 * Supplies whether duplicate-feed monitoring is on: get() returns the boolean switch
 * "monitorDuplicateFeeds" from SwitchConfigManager, passing true as the fallback value, through
 * the shared INSTANCE.
 */
package com.kwai.component.feedsmonitor;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.concurrent.Executor;

import duplicate.feed.DuplicateFeedManager;

import com.google.common.base.Supplier;

/**
 * 重复 Feed 监控开关
 */
public final class DuplicateFeedSwitch implements Supplier {

    public static final DuplicateFeedSwitch INSTANCE = new DuplicateFeedSwitch();

    @Override
    public final Object get() {
        Executor executor = DuplicateFeedManager.duplicateReportExecutor;
        return SwitchConfigManager.getInstance().getBooleanValue("monitorDuplicateFeeds", true);
    }
}
