// Stand-in for the commercial Tachikoma SDK's common bridge: a script hands it a JSON command and a callback; with no
// host bridge to run it, the command is only read.
package com.kuaishou.commercial.tach.bridge.jsinterface;

import com.tkruntime.v8.V8Function;

import org.json.JSONException;
import org.json.JSONObject;

import bridgehost.BridgeHost;

public class TKKwaiBridge {
    private final BridgeHost host;

    public TKKwaiBridge(BridgeHost host) {
        this.host = host;
    }

    /** A command that is no JSON object is refused with JSONException. */
    public void commonBridge(String params, V8Function callback) throws JSONException {
        new JSONObject(params);
    }
}
