/*
 * Callback interface that receives one int value per call.
 */
package app.callback16;

public interface IntCallback {
    void onIntValue(int value);
}
