// Stand-in for the eID card-reading SDK's log listener: receives the reader's log lines and exceptions.
package com.veltefen.idocr.sdk.listener;

public interface EidLogCallBack {
    void onException(Exception exception);

    void onLog(String message);
}
