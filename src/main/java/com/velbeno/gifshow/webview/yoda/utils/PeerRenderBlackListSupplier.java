/*
 * Supplies the "yoda_wkwebview_peer_render_black_list" switch value, read as the Map type given by
 * PeerRenderBlackListToken, with null passed as the default.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import permission.PeerRenderBlackListToken;
import functional.ValueProvider;

import java.util.List;
import java.util.Map;

public final class PeerRenderBlackListSupplier implements ValueProvider {

    public static final PeerRenderBlackListSupplier INSTANCE = new PeerRenderBlackListSupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        return (Map) SwitchConfigManager.getInstance().getValue("yoda_wkwebview_peer_render_black_list", new PeerRenderBlackListToken().getType(), null);
    }
}
