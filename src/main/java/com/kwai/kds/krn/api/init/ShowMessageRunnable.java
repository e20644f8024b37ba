/*
 * Shows a KRN tip from a fixed string resource; its single INSTANCE is run on BackgroundExecutor
 * by onLaunchFinish when a tip should be shown.
 */
package com.kwai.kds.krn.api.init;

import com.kuaishou.krn.utils.KrnTipUtils;
import com.kwai.robust.PatchProxy;

public final class ShowMessageRunnable implements Runnable {
    public static final ShowMessageRunnable INSTANCE = new ShowMessageRunnable();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShowMessageRunnable.class, "1")) {
            return;
        }
        KrnTipUtils.showTip(2131558999);
    }
}
