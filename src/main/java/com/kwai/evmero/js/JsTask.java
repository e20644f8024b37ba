/*
 * Deprecated data holder for a JS task call, carrying task, operation and status codes, a session
 * id, an action, and raw JSON content and element parameters.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
@Deprecated
public final class JsTask extends JsParams {

    public int taskType;

    public String sessionId;

    public String action;

    public int operationType;

    public int operationDirection;

    public int status;

    public JsonElement content;

    public JsonElement elementParams;
}
