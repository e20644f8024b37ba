package com.kwai.evmero.js;

import androidx.annotation.Keep;

/**
 * Base of the parameter objects that the JS side sends, parsed by Gson.
 */
@Keep
public class JsParams {
}
