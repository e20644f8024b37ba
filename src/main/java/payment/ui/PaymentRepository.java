package payment.ui;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment manager's cache of the parameters that go with every payment request. The
 * entries for a request are its own JSON fields, as strings, with the cached parameters added.
 */
public class PaymentRepository {
    public Map<String, String> cachedConfig;

    public boolean hasConfig() {
        return this.cachedConfig != null;
    }

    /**
     * No server hands this app extra payment parameters, so the loaded set is empty.
     */
    public Observable<Map<String, String>> requestConfig() {
        return Observable.fromCallable(() -> {
            Map<String, String> config = new HashMap<>();
            this.cachedConfig = config;
            return config;
        });
    }

    /**
     * A key that is not a JSON object adds no fields of its own.
     */
    public Map<String, String> extractEntries(Map<String, String> config, String key) {
        Map<String, String> entries = new HashMap<>();
        try {
            JsonElement element = JsonParser.parseString(key);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : object.entrySet()) {
                    JsonElement value = field.getValue();
                    if (!value.isJsonNull()) {
                        entries.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
        if (config != null) {
            entries.putAll(config);
        }
        return entries;
    }

    public Observable<Map<String, String>> getEntries(@NonNull String key) {
        if (hasConfig()) {
            return Observable.just(extractEntries(this.cachedConfig, key));
        }
        return requestConfig().flatMap(new EntriesLookup(this, key));
    }

    public void clearCache() {
        this.cachedConfig = null;
    }

    public void reloadCache() {
        requestConfig().subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }
}
