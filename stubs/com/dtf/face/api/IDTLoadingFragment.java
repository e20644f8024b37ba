// Stand-in for the DTF face SDK's loading page contract (com.dtf.face.api.IDTLoadingFragment).
package com.dtf.face.api;

import android.widget.FrameLayout;

public interface IDTLoadingFragment extends IDTFragment {
    interface IMessageBoxCB {
        void onOK();

        void onCancel();
    }

    void onUILoadSuccess();

    void initTitleBar(boolean outsideGuide);

    void showLoadingView();

    void hideLoadingView();

    void showAuthorizationView();

    void hideAuthorizationView();

    FrameLayout getAuthorizationViewContainer();

    void showMessageBox(String title, String message, String okText, String cancelText, String errorCode, IMessageBoxCB callback);
}
