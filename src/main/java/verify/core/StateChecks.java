/*
 * Both checks return false for any source, whatever its state.
 */
package verify.core;

public final class StateChecks {

    public static boolean isAvailable(StatusSource ss) {
        return false;
    }

    public static boolean isCompleted(StatusSource ss) {
        return false;
    }

}
