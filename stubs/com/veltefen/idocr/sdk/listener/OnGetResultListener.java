// Stand-in for the eID card-reading SDK's read listener: told when a read starts, succeeds or fails.
package com.veltefen.idocr.sdk.listener;

import com.veltefen.idocr.sdk.bean.VeltefenResult;

public abstract class OnGetResultListener {
    public void onStart() {
    }

    public abstract void onSuccess(VeltefenResult result);

    public abstract void onFailed(int errorCode, String errorMessage, String errorQuality);
}
