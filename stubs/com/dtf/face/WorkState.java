// Stand-in for the DTF face SDK's capture work states (com.dtf.face.WorkState).
package com.dtf.face;

public enum WorkState {
    INIT, FACE_CAPTURING, FACE_COMPLETED, PHOTINUS, PAUSE, RET
}
