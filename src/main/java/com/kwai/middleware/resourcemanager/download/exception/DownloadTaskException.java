/*
 * Checked exception that carries only a nullable message, handed unchanged to Exception.
 */
package com.kwai.middleware.resourcemanager.download.exception;

import org.jetbrains.annotations.Nullable;

public final class DownloadTaskException extends Exception {

    public DownloadTaskException(@Nullable String msg) {
        super(msg);
    }
}
