package com.velbeno.login.http.response;

import java.io.Serializable;

/** What AccountApi.bindThirdPlatform answers. */
public class BindThirdPlatformResponse implements Serializable {
}
