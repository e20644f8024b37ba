/*
 * Holds a static listener list; copy-on-write lets it be iterated without locking while listeners
 * are added or removed.
 */
package garlalia;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SwitchListeners {
    public static final String TAG = "c";
    
    public static final List<SwitchListener> LISTENERS = new CopyOnWriteArrayList<>();
}
