package nsr.bridge;

import android.os.Bundle;

import com.facebook.react.bridge.JavaOnlyMap;

import app.nsr.core.NsrNode;

import ui.viewops.NsrShadowNode;

import java.util.Map;

/**
 * Calls from the NSR layer into the hosting JS runtime. All return types and parameter meanings
 * are fixed by the implementations.
 */
public interface NsrNativeBridge {

    /**
     * get native prop
     * @param value original value
     * @param propName prop name
     * @param viewClass class name
     * @return native prop result
     */
    String getNativeProp(String value, String propName, String viewClass);

    /**
     * for native call js function
     * @param moduleName module name
     * @param methodName method name
     * @param args call js args
     * @param callbackMap callback map
     * @param rootTags rootTags
     * @return invoke js result
     */
    Object invokeModule(String moduleName, String methodName, Object args,
                        Map<String, Object> callbackMap, Bundle rootTags);

    /**
     * merge props
     * @param actionName action name
     * @param nodeType  js node type
     * @param props nsr props
     * @return merge result
     */
    JavaOnlyMap mergeProps(String actionName, String nodeType, JavaOnlyMap props);


    /**
     * resolve view info
     * @param type  js node type
     * @param viewName ui name
     * @param nsrView  nsr view
     * @return resolved shadow node
     */
    NsrShadowNode resolveViewInfo(String type, NsrShadowNode viewName, String nsrView);

    /**
     * dispatch event to js
     * @param eventName event name
     * @param eventData event data
     * @param eventType event type
     * @param touchData touch data
     */
    void dispatchEvent(String eventName, NsrNode eventData, String eventType, Object touchData);


    /**
     * Tells the caller whether an event of this type and name, for the given scrollable id, is
     * taken by the bridge.
     */
    boolean shouldHandle(String type, String eventName, String scrollableId);
}
