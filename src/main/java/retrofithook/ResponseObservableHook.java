package retrofithook;

import io.reactivex.Observable;

import retrofit2.Call;

/**
 * Wraps the response stream of a retrofit call.
 */
public interface ResponseObservableHook {
    Observable<?> apply(Observable<?> observable, Call<?> call);
}
