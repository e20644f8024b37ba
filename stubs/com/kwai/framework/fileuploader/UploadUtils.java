// Stands in for the Kwai framework's file uploader (com.kwai.framework.fileuploader.UploadUtils): there is no
// upload service on this machine, so each upload ends as failed.
package com.kwai.framework.fileuploader;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

public final class UploadUtils {
    private UploadUtils() {
    }

    public static Observable<String> uploadHprofFile(File file, String extraInfo, String fileType) {
        return Observable.error(new IOException("no upload service for " + file.getName()));
    }
}
