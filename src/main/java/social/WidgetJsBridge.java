/*
 * Declares two widget bridge calls, each taking the current Activity and reporting back through a
 * ResultCallback.
 */
package social;

import android.app.Activity;

import bridgeannotation.BridgeMethod;
import bridge.Bridge;
import app.bridge6.ResultCallback;

/**
 * Widget相关接口
 */
public interface WidgetJsBridge extends Bridge {

    /**
     * 添加Widget
     */
    @BridgeMethod( "toAddWidget")
    void toAddWidget(Activity activity, ResultCallback<Object> resultCallback);

    /**
     * Same parameter shape as toAddWidget, and neither call is marked forceMainThread.
     */
    @BridgeMethod( "isAddIntimateWidget")
    void isAddIntimateWidget(Activity activity, ResultCallback<Object> resultCallback);
}
