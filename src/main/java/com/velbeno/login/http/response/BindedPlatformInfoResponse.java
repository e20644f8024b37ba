package com.velbeno.login.http.response;

import java.io.Serializable;

/** What AccountApi.getThirdPlatformInfo answers. */
public class BindedPlatformInfoResponse implements Serializable {
}
