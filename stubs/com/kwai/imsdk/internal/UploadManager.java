// Stands in for the IM SDK's upload manager: only the info record of one upload.
package com.kwai.imsdk.internal;

public class UploadManager {
    public static class UploadInfo {
    }
}
