package response;

import io.reactivex.functions.Function;

import leia.LeiaResponse;

/**
 * Maps an API response to its body.
 */
public class ResponseMapper<T> implements Function<LeiaResponse<T>, T> {

    @Override
    public T apply(LeiaResponse<T> response) {
        return response.body();
    }
}
