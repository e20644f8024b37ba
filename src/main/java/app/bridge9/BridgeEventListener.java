/*
 * Callback contract for bridge events addressed to a view by id, returning a boolean for each
 * event.
 */
package app.bridge9;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;

public interface BridgeEventListener {

    boolean onEvent(ReactContext rctContext, int viewId, String eventName, WritableMap params);
    
}
