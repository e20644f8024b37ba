package com.velbeno.gifshow.util.cdnresource;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Downloads CDN resources; holds the id of the download task in flight, or 0 when none runs.
 */
public class CdnResourceDownloader {
    public int downloadTaskId;

    /** The CDN resource config (its url prefixes) as JSON, from the switch config; "" when unset. */
    public static String getConfigJson() {
        return SwitchConfigManager.getInstance().getStringValue("cdnResourceConfig", "");
    }
}
