// Stands in for the KRN (Kwai React Native) SDK's page container: the content view a KRN plugin creates.
package com.kuaishou.krn.page;

import android.os.Bundle;
import android.view.Window;

import krnapi.KrnDynamicHostView;
import krnlistener.FailureListener;

public interface KrnContainer {
    void setKrnStateController(KrnStateController controller);

    void setCloseHandler(KrnDynamicHostView handler);

    void addKrnListener(FailureListener listener);

    void setAttachedWindow(Window window);

    void applyPendingBundle(Bundle bundle);
}
