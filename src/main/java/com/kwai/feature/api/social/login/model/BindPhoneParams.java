package com.kwai.feature.api.social.login.model;

/**
 * Parameters of a bind-phone page.
 */
public class BindPhoneParams {
}
