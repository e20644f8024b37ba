/*
 * Contract for a host that loads a bundle and reports back through an NsrCallback, answers host
 * calls, and supplies app information as a map.
 */
package kds.nsr;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public interface NsrHost {
    void loadBundle(Context context, String str, boolean z, boolean z2, NsrCallback nsrCallback);

    Object callHost(String str, Object obj, Map<String, Object> map, Bundle bundle);

    Map<String,Object> getAppInfo();

}
