// Stands in for the MediaTek MAGT SDK's native bridge; state changes are kept here instead of sent to the chip.
package com.mediatek.magt.impl;

import android.os.Process;

public class NativeLibImpl {
    public int taskId;
    public int state;

    public void onStateChanged(int taskId, int state) {
        this.taskId = taskId;
        this.state = state;
    }

    public int getThreadId() {
        return Process.myTid();
    }
}
