/*
 * Receives a map whenever data changes or is removed.
 */
package kds.nsr;

import java.util.Map;

public interface NsrCallback {
    void onDataChanged(Map<String, Object> map);

    void onDataRemoved(Map<String, Object> map);
}
