package com.velbeno.gifshow.init.module;

import logging.ClientLogger;

/**
 * Holds the logger that the uploader kit's log lines are written to.
 */
public final class KSUploaderKitLogInit {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ClientLogger getLogger() {
            return ClientLogger.get();
        }
    }
}
