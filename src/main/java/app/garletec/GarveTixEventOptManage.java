/*
 * Reports VSE opt events that were cached as JSON strings in SharedPreferences files. The file
 * "vse_opt_name_book" holds one key per cache file name. reportCachedEvents refreshes reportRatio,
 * then reports and clears every listed file except this instance's own, and finally removes those
 * names from the book. reportEventData parses one cached string. It samples a custom-event log by
 * reportRatio and, when the stat switch is on, logs a stat event built from the stored protobuf
 * bytes. One shared instance comes from Holder. reportRatio is 0.0 until reportCachedEvents sets
 * it.
 */
package app.garletec;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import android.content.SharedPreferences;

import appcontext.AppContextHolder;

import util.CollectionUtils;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.vse.opt.VseOptCollectObj;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import detail.config.DetailCoreManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import app.data.gson.GsonConfig;

import app.log.EventLogger;

import org.json.JSONException;

import prefs.PreferenceKeys;
import prefs.EditorCommitter;

import statlog.StatEvent;

import prefs.SharedPrefsProvider;

public class GarveTixEventOptManage {
    public volatile SharedPreferences prefs;
    /**
     * Sampling probability for custom events. It is refreshed on each reportCachedEvents run.
     */
    public double reportRatio;
    public volatile EventQueueWorker worker;
    public Random random;

    public GarveTixEventOptManage() {
        if (PatchProxy.applyVoid(this, GarveTixEventOptManage.class, "1")) {
            return;
        }
        random = new Random();
    }

    /**
     * Holder idiom: INSTANCE is created when Holder is first touched, and JVM class initialization
     * makes that happen once across threads.
     */
    public static class Holder {
        public static final GarveTixEventOptManage INSTANCE = new GarveTixEventOptManage();
    }

    // Reports the events cached under other name book entries, clears them and drops those entries.
    public void reportCachedEvents() {
        if (PatchProxy.applyVoid(this, GarveTixEventOptManage.class, "3")) {
            return;
        }
        Object ratio = PatchProxy.apply(null, GarveTixHolder.class, "2");
        // Without a configured switch value the ratio is 1.0, which samples every event. With
        // 0.25, about one event in four is logged.
        this.reportRatio = ratio != PatchProxyResult.class ? ((Number) ratio).doubleValue()
                : SwitchConfigManager.getInstance().getValue("vseOptCustomEventRatio", double.class, Double.valueOf(1.0))
                .doubleValue();
        HashSet<String> staleNames = new HashSet<>(1);
        Object cachedNameBook = PatchProxy.apply(this, GarveTixEventOptManage.class, "14");
        Set<String> nameBook;
        if (cachedNameBook != PatchProxyResult.class) {
            nameBook = (Set<String>) cachedNameBook;
        } else {
            // Each key in the name book is the name of a SharedPreferences file holding cached
            // events.
            nameBook = PreferenceKeys.getKeySet(SharedPrefsProvider.obtain(AppContextHolder.getContext(), "vse_opt_name_book", 0));
        }
        // When nothing is recorded, the method returns here; only reportRatio has been updated.
        if (CollectionUtils.isEmpty(nameBook)) {
            return;
        }
        Object itemName = PatchProxy.apply(this, GarveTixEventOptManage.class, "13");
        // This instance's own file name, e.g. hashCode 12345 gives "vse_opt_item_12345". That file
        // is neither reported nor cleared here.
        String currentName = itemName != PatchProxyResult.class ? (String) itemName : "vse_opt_item_" + hashCode();
        for (String name : nameBook) {
            if (!currentName.equals(name)) {
                staleNames.add(name);
            }
        }
        for (String name : staleNames) {
            SharedPreferences preferences = SharedPrefsProvider.obtain(AppContextHolder.getContext(), name, 0);
            Set<String> keys = PreferenceKeys.getKeySet(preferences);
            // getKeySet can yield null, so both null and empty skip the file.
            if (keys != null && !keys.isEmpty()) {
                for (String key : keys) {
                    try {
                        // Each value is one JSON event. A failure for one key is logged, and the
                        // loop moves on to the next key.
                        reportEventData(preferences.getString(key, null));
                    } catch (Throwable e) {
                        DetailCoreManager.getInstance()
                                .error("GarveTixEventOptManage",
                                "report event data failed : " + preferences.getString(key, null), e);
                    }
                }
                // The file is cleared after every key was tried, so entries that failed to report
                // are dropped and not retried.
                EditorCommitter.apply(preferences.edit().clear());
            }
        }
        // Names leave the book only after their files were processed, including names whose files
        // were already empty.
        if (!PatchProxy.applyVoidOneRefs(staleNames, this, GarveTixEventOptManage.class, "16") && !staleNames.isEmpty()) {
            DetailCoreManager.getInstance().info("GarveTixEventOptManage", "removeNameBook " + GsonConfig.GSON.toJson(staleNames));
            SharedPreferences.Editor editor = SharedPrefsProvider.obtain(AppContextHolder.getContext(), "vse_opt_name_book", 0).edit();
            for (String name : staleNames) {
                editor.remove(name);
            }
            EditorCommitter.commit(editor);
        }
    }

    public final void reportEventData(String json) throws JSONException {
        if (!PatchProxy.applyVoidOneRefs(json, this, GarveTixEventOptManage.class, "4")) {
            // A null value, e.g. for a key with a non-string entry, is ignored.
            if (json != null) {
                // Malformed JSON makes Gson throw; the caller's catch logs it.
                VseOptCollectObj vseOptCollectObj = GsonConfig.GSON.fromJson(json, VseOptCollectObj.class);
                if (!PatchProxy.applyVoidOneRefs(vseOptCollectObj, this, GarveTixEventOptManage.class, "5")) {
                    // nextDouble is uniform in [0,1). With a ratio of 1.0 every event passes; with
                    // 0.3 about 30% do.
                    if (this.random.nextDouble() <= this.reportRatio) {
                        DetailCoreManager.getInstance().info("GarveTixEventOptManage", String.format("doReportEventData sessionId=%s, photoId=%s", vseOptCollectObj.getSessionId(), vseOptCollectObj.getPhotoId()));
                        EventLogger.logCustomEvent("VSE_OPT_EVENT", vseOptCollectObj.toCustomEventVal(), 14);
                    }
                }
                if (!PatchProxy.applyVoidOneRefs(vseOptCollectObj, this, GarveTixEventOptManage.class, "6")) {
                    Object apply = PatchProxy.apply(null, GarveTixHolder.class, "4");
                    // This branch does not depend on the sampling above. It needs the
                    // "enableVseOptReport" switch (default false) and stat metadata on the object.
                    if ((apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : SwitchConfigManager.getInstance().getBooleanValue("enableVseOptReport", false)) && vseOptCollectObj.getStatMetaData() != null) {
                        StatEvent statMetaData = vseOptCollectObj.getStatMetaData();
                        // The package is attached even when the protobuf bytes are missing or fail
                        // to parse, leaving it empty.
                        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
                        if (vseOptCollectObj.getVsePb() != null) {
                            try {
                                ClientStat.GarveTixEvent garveTixEvent = new ClientStat.GarveTixEvent()
                                        .mergeFrom(CodedInputByteBufferNano.newInstance(vseOptCollectObj.getVsePb()));
                                ClientEvent.UrlPackage urlPackage = garveTixEvent.urlPackage;
                                String params = urlPackage.params;
                                // Example: params "a=1", current time 1000, createTime 400 gives
                                // "a=1,isVseOptReport=true,reportTimeDiff=600".
                                urlPackage.params = new StringBuilder(params).append(",isVseOptReport=").append(true)
                                        .append(",reportTimeDiff=").append(System.currentTimeMillis() - vseOptCollectObj.getCreateTime())
                                        .toString();
                                garveTixEvent.urlPackage = urlPackage;
                                statPackage.garveTixEvent = garveTixEvent;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        statMetaData.setStatPackage(statPackage);
                        EventLogger.logStatEvent(statMetaData);
                    }
                }
            }
        }
    }
}
