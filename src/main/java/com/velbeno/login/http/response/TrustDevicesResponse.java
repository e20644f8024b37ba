package com.velbeno.login.http.response;

import java.io.Serializable;

/** What AccountApi.deleteTrustDevice answers. */
public class TrustDevicesResponse implements Serializable {
}
