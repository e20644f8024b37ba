// Stand-in for the face-verification SDK's (com.dtf.face) APICallback: result of one of its network calls.
package com.dtf.face.network;

public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String code, String message, String extra);
}
