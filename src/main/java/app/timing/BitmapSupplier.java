package app.timing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An owner of cached delegated properties: it holds their values by name and the callbacks to run when it is disposed.
 */
public class BitmapSupplier {
    public final Map<String, Object> values = new HashMap<>();
    public final List<Runnable> disposeCallbacks = new ArrayList<>();

    public Map<String, Object> getValues() {
        return values;
    }

    public void addOnDesposeFile(Runnable callback) {
        disposeCallbacks.add(callback);
    }
}
