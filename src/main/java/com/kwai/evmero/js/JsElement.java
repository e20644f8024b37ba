/*
 * Deprecated data holder for a JS element call: an action name, raw JSON content and element
 * parameters.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
@Deprecated
public final class JsElement extends JsParams {

    public String action;

    public JsonElement content;

    public JsonElement elementParams;

}
