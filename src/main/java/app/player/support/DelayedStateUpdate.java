/*
 * Runnable that reports its stored state code to a PlayerStateReporter with the tag android and a
 * false flag. The code is fixed at construction, so later state changes do not alter it.
 */
package app.player.support;

import com.kwai.framework.player.helper.PlayerStateReporter;

public final class DelayedStateUpdate implements Runnable {
    public final PlayerStateReporter playerHelper;
    public final int stateCode;

    @Override
    public final void run() {
        this.playerHelper.report("android ", this.stateCode, false);
    }

    public DelayedStateUpdate(PlayerStateReporter helper, int code) {
        this.playerHelper = helper;
        this.stateCode = code;
    }
}
