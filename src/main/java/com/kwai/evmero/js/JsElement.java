package com.kwai.evmero.js;

import androidx.annotation.Keep;

import model.ConfigValue;

@Keep
@Deprecated
public final class JsElement extends JsParams {

    public String action;

    public ConfigValue content;

    public ConfigValue elementParams;

}
