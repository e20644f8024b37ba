// Stand-in for the DTF face SDK's native face recognition service (com.dtf.toyger.base.face.ToygerFaceService):
// no native engine runs here, so init fails and no face is recognised.
package com.dtf.toyger.base.face;

import android.content.Context;

public class ToygerFaceService {
    public boolean init(Context context, boolean useBackCamera, ToygerFaceCallback callback) {
        return false;
    }

    public void updateNativeState(int state, String value) {
    }

    public void reset() {
    }

    public void release() {
    }
}
