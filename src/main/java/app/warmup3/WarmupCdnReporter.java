/*
 * Implements WarmupListener: getTestIdc reads a stored setting only on test channels,
 * checkDiskFreeSpace asks the CacheManager service and logs its answer, and reportResourceLoad
 * turns one ResourceLoadInfo into a CDN resource-load stat event sent through EventLogger.
 * onFinish does nothing; the other three methods first consult PatchProxy and return its value
 * when it is not the PatchProxyResult class.
 */
package app.warmup3;

import app.log.CdnLoadRecord;
import app.log.EventLogger;
import appcontext.AppContextHolder;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.framework.cache.CacheManager;
import com.kwai.framework.warmup.WarmupInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import plugin3.ServiceLocator;
import settings.LocalSettings;
import statlog.StatEvent;
import util.text2.StringUtils;
import warmupapi.WarmupListener;
import app.warmup2.ResourceLoadInfo;

public class WarmupCdnReporter implements WarmupListener {
    @Override
    public String getTestIdc() {
        Object apply = PatchProxy.apply(this, WarmupCdnReporter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Outside a test channel the answer is the empty string and LocalSettings is not read;
        // inside one it is the stored key_warmup_test_idc value, defaulting to empty.
        return AppContextHolder.get().isTestChannel() ? LocalSettings.getString("key_warmup_test_idc", "") : "";
    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean checkDiskFreeSpace(long requiredSpace) {
        Object apply = PatchProxy.applyLong(WarmupCdnReporter.class, "1", this, requiredSpace);
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The CacheManager decides; its answer is logged and returned unchanged.
        boolean checkFreeSpace = ((CacheManager) ServiceLocator.get(1596841652)).checkFreeSpace(requiredSpace);
        WarmupInitModule.log("check disk free space cleanCache, sufficient: " + checkFreeSpace);
        return checkFreeSpace;
    }

    @Override
    public void reportResourceLoad(ResourceLoadInfo resourceLoadInfo) {
        if (PatchProxy.applyVoidOneRefs(resourceLoadInfo, this, WarmupCdnReporter.class, "2")) {
            return;
        }
        // Fields are copied one by one; retryTimes is always 0 and the resource type is always 43.
        CdnLoadRecord cdnLoadRecord = new CdnLoadRecord();
        cdnLoadRecord.setRequestId(resourceLoadInfo.mFileId);
        cdnLoadRecord.retryTimes = 0;
        cdnLoadRecord.setResourceType(43);
        cdnLoadRecord.setDownloadedSize(resourceLoadInfo.mDownloadedSize);
        cdnLoadRecord.setExpectedSize(resourceLoadInfo.mExpectedSize);
        cdnLoadRecord.setTotalFileSize(resourceLoadInfo.mTotalFileSize);
        // Only the URL, host and IP pass through StringUtils cleaners; the other fields are stored
        // as given.
        cdnLoadRecord.setUrl(StringUtils.cleanUrl(resourceLoadInfo.mUrl));
        cdnLoadRecord.setHost(StringUtils.cleanText(resourceLoadInfo.mHost));
        cdnLoadRecord.setIp(StringUtils.cleanText(resourceLoadInfo.mIp));
        cdnLoadRecord.lastUrl = resourceLoadInfo.mIsLastUrl;
        cdnLoadRecord.setLoadStatus(resourceLoadInfo.mLoadStatus);
        cdnLoadRecord.setNetworkCost(resourceLoadInfo.mNetworkCost);
        cdnLoadRecord.setTotalCost(resourceLoadInfo.mTotalCost);
        cdnLoadRecord.setExtraMessage(resourceLoadInfo.mExtraMessage);
        ClientStat.CdnResourceLoadStatEvent loadStatEvent = cdnLoadRecord.build();
        // cdnQosJson is written onto the built event after build(), not through the record.
        loadStatEvent.cdnQosJson = resourceLoadInfo.mCdnStatJson;
        // The event is nested in a StatPackage, then in a StatEvent, which is what
        // EventLogger.report takes.
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.cdnResourceLoadStatEvent = loadStatEvent;
        StatEvent statEvent = new StatEvent();
        statEvent.setStatPackage(statPackage);
        EventLogger.report(statEvent);
    }
}
