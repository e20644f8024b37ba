/*
 * Delivers a result string together with a Boolean success flag.
 */
package app.callback2;

/**
 * 回调结果。
 */
public interface ResultCallback {

    void onResult(String res, Boolean success);
}
