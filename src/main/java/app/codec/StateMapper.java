package app.codec;

public abstract class StateMapper {

    // Converts a 1-based state code to a 0-based index; 0 is not a valid state.
    public static int toIndex(int state) {
        int idx = state - 1;
        if (state == 0) {
            // throw null raises a NullPointerException. For example, toIndex(3) returns 2.
            throw null;
        }
        return idx;
    }
}
