/*
 * Static register hook for a FragmentStateListener; its empty body does nothing.
 */
package app.fragment;

public final class FragmentCallbackUtil {

    public static void register(FragmentStateListener fragmentStateListener) {


    }
}
