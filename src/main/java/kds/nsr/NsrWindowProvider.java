/*
 * Supplies layout measure specs and a parameter map for a render, and is told when the render
 * completes.
 */
package kds.nsr;

import java.util.Map;

public interface NsrWindowProvider {
    int getHeightSpec();

    Map<String, Object> getParams(String str, String str2, int i2, NsrCallback nsrCallback);

    int getWidthSpec();

    void onComplete(boolean z);
}
