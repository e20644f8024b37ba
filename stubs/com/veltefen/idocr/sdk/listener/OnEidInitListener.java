// Stand-in for the eID card-reading SDK's init listener: told whether the reader started.
package com.veltefen.idocr.sdk.listener;

public interface OnEidInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
