/*
 * IntPredicate that rejects every value by always returning false.
 */
package popup.filter;

public class DefaultIntFilter implements IntPredicate {
    @Override
    public boolean test(int value) {
        return false;
    }
}
