package com.kwai.framework.player.core;

import com.kwai.video.player.IKwaiMediaPlayer;

/** Prepares each kernel player that a player wraps (see PlayerCoreHelper); none for a player without one. */
public final class KernelPlayerHelper {
    private KernelPlayerHelper() {
    }

    public static void attachKernel(IKwaiMediaPlayer kernelPlayer) {
        if (kernelPlayer != null) {
            PlayerCoreHelper.onPlayerCreated(kernelPlayer);
        }
    }
}
