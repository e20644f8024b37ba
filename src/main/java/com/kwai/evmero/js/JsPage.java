package com.kwai.evmero.js;

import androidx.annotation.Keep;

import model.ConfigValue;

@Keep
@Deprecated
public final class JsPage extends JsParams {

    public int status;

    public String page;

    public ConfigValue content;

    public ConfigValue pageParams;

}
