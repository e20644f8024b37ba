// Stand-in for the DTF face SDK's flow switch (com.dtf.face.verify.IFlowCheck): moves a verification on to its next protocol.
package com.dtf.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {
    String getCurrentFlow();

    boolean gotoNextFlow(Context context, String errorCode, String flowName, Map<String, Object> params);
}
