/*
 * Throws an AssertionError carrying the given message when the condition is false, unless
 * PatchProxy takes over the call.
 */
package app.log10;

import com.kwai.robust.PatchProxy;

public class Asserts {
    public static volatile boolean enabled = true;
    public static volatile boolean strictMode = false;

    public static void require(boolean condition, String message) {
        if (!PatchProxy.applyVoidBooleanObject(Asserts.class, "3", null, condition, message) && !condition) {
            throw new AssertionError(message);
        }
    }

}
