// Stands in for the eID reader SDK's HTTP result callback: a response body, or an error code.
package com.veltefen.idocr.reader;

public interface ResultCallback {
    void onResult(String tag, String result);

    void onError(String code);
}
