package payment.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Once the repository has loaded its parameters, looks up the entries for one key.
 */
public class EntriesLookup implements Function<Map<String, String>, Observable<Map<String, String>>> {
    public final PaymentRepository repository;
    public final String key;

    public EntriesLookup(PaymentRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Observable<Map<String, String>> apply(Map<String, String> config) {
        return Observable.just(repository.extractEntries(config, key));
    }
}
