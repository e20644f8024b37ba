/*
 * Deprecated data holder for a JS page call: an integer status, a page name, raw JSON content and
 * page parameters.
 */
package com.kwai.evmero.js;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
@Deprecated
public final class JsPage extends JsParams {

    public int status;

    public String page;

    public JsonElement content;

    public JsonElement pageParams;

}
