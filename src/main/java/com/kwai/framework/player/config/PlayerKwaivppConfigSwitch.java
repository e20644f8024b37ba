/*
 * Supplies the vpp config string from SheetParams. It prefers "playerKwaivppConfigVodExp" and
 * falls back to "playerKwaivppConfigVod" when that value is null or empty.
 */
package com.kwai.framework.player.config;

import android.text.TextUtils;

import com.google.common.base.Supplier;

import playerconfig.SheetParams;

public final class PlayerKwaivppConfigSwitch implements Supplier<String> {
    public static final PlayerKwaivppConfigSwitch INSTANCE = new PlayerKwaivppConfigSwitch();


    @Override
    public final String get() {
        String configVodExp = SheetParams.getString("playerKwaivppConfigVodExp");
        return TextUtils.isEmpty(configVodExp) ? SheetParams.getString("playerKwaivppConfigVod") : configVodExp;
    }
}
