package app.startup;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import supplier.ValueSupplier;

/**
 * Extra fields of the startup request by name; StartupManager sends those whose supplier gives a
 * value.
 */
public final class CrashFileType {
    public static final Map<String, ValueSupplier<Object>> paramSuppliers = new ConcurrentHashMap<>();

    public interface TimingSupplier extends ValueSupplier<Object> {
        Object get(RequestTiming timing);
    }
}
