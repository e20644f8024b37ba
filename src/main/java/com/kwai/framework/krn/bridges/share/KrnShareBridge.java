package com.kwai.framework.krn.bridges.share;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.kuaishou.krn.base.KrnBridge;

import share.copylink.CopyLinkShareHandler;
import share.panel.ShareConfiguration;

/**
 * The share bridge of KRN pages ("KSRCTBridgeShare"); its copy-link handler leaves the copying to the page.
 */
@ReactModule(name = KrnShareBridge.CLASS_NAME)
public class KrnShareBridge extends KrnBridge {
    public static final String CLASS_NAME = "KSRCTBridgeShare";

    public KrnShareBridge(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return CLASS_NAME;
    }

    public static class KrnCopyLinkShareHandler<TConf extends ShareConfiguration> extends CopyLinkShareHandler<TConf> {
    }
}
