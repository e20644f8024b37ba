// Stand-in for the DTF face SDK's page fragment contract (com.dtf.face.api.IDTFragment).
package com.dtf.face.api;

public interface IDTFragment {
    interface ICloseCallBack {
        void onClose();

        void onBack();
    }

    void setCloseCallBack(ICloseCallBack callBack);
}
