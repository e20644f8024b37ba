/*
 * Single-method listener that receives a text result.
 */
package velvenia;

public interface MenuResultListener {
    void onTextResult(String text);
}
