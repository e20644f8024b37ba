package app.network.call;

import io.reactivex.Observable;
import retrofit2.Call;

/**
 * Changes the observable a Retrofit call answers with, such as adding a retry rule.
 */
public interface CallTransformer {
    Observable transform(Observable observable, Call call);
}
