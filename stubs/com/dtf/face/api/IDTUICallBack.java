// Stand-in for the DTF face SDK's UI callback types (com.dtf.face.api.IDTUICallBack).
package com.dtf.face.api;

public interface IDTUICallBack {
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
