/*
 * Declares a callback that receives one string result through onResult.
 */
package app.callback20;

public interface ResultCallback {

    void onResult(String result);

}
