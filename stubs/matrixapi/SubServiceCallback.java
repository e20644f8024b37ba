// Stands in for the Kwai wake-matrix SDK's callback that receives the bound sub service.
package matrixapi;

import android.os.IInterface;

public interface SubServiceCallback {
    void onConnected(IInterface iInterface);
}
