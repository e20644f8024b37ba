package com.velbeno.login.http.response;

import java.io.Serializable;

/** What AccountApi.checkRebindRisk answers. */
public class ChangePhoneRiskResponse implements Serializable {
}
