package call;

import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;

/**
 * A call whose responses are pushed to an observer as they arrive.
 */
public interface CallWrapper<T> {
    void subscribe(Observer<? super Response<T>> observer, Disposable disposable, Type responseType);
}
