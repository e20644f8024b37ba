/*
 * Stores the report-info version from each received payload in memory and in shared preferences,
 * then hands the fold report info to the switch-config manager. SwitchReportInfoVerSupplier reads
 * back the same cached field and preference.
 */
package com.kwai.framework.switchs;

import android.content.SharedPreferences;

import prefs.EditorCommitter;

import json.JsonUtil;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.switchconfig.SwitchReportData;

public class SwitchReportInfoTask extends BaseConfigListener<SwitchReportData> {

    public static SwitchReportInfoTask instance;

    /**
     * Lazily creates the single instance on the first call, unless PatchProxy supplies a
     * non-sentinel result.
     */
    public static SwitchReportInfoTask getInstance() {
        Object apply = PatchProxy.apply(null, SwitchReportInfoTask.class, "1");
        if (apply != PatchProxyResult.class)
            return (SwitchReportInfoTask) apply;

        if (instance == null) {
            instance = new SwitchReportInfoTask();
        }
        return instance;
    }

    /**
     * Zero means not yet loaded, which makes the version supplier read the preference instead.
     */
    public int cachedVer = 0;
    public final SharedPreferences prefs = JsonUtil
            .getPreferences("SwitchReportInfoVer");

    public SwitchReportInfoTask() {
        super(SwitchConfigProviderSupplier.INSTANCE);
    }

    @Override
    public void apply(SwitchReportData obj) throws Exception {
        SwitchReportData switchReportData = obj;
        if (PatchProxy.applyVoidOneRefs(switchReportData, this, SwitchReportInfoTask.class, "4") || switchReportData == null) {
            return;
        }

        int version = switchReportData.mSwitchReportInfoVer;
        // Unless PatchProxy handles this step, the version is cached and stored under
        // "switchReportInfoVer", the key the supplier reads.
        if (!PatchProxy.applyVoidInt(SwitchReportInfoTask.class, "5", this, version)) {
            cachedVer = version;

            EditorCommitter.apply(prefs.edit().putInt("switchReportInfoVer", version));
        }

        SwitchConfigManager.getInstance().setFoldReportInfo(switchReportData.mSwitchReportInfo);
    }

}
