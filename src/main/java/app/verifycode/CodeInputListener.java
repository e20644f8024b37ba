/*
 * Declares one callback that receives a completion flag and a length.
 */
package app.verifycode;

public interface CodeInputListener {

    void onCodeChanged(boolean complete, int length);
}
