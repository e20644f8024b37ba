// Stands in for the KS uploader SDK's reason an upload session closed.
package com.ks.ksuploader;

public enum KSUploaderCloseReason {
    KSUploaderCloseReason_Finished,
    KSUploaderCloseReason_Failed,
    KSUploaderCloseReason_Cancelled
}
