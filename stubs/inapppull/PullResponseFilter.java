// Stands in for the in-app push SDK's check of a pull answer: only result 1 carries pushes.
package inapppull;

import io.reactivex.functions.Predicate;

public final class PullResponseFilter implements Predicate<PullResponse> {
    public static final PullResponseFilter INSTANCE = new PullResponseFilter();

    @Override
    public boolean test(PullResponse response) {
        return response.result == 1;
    }
}
