package com.kwai.feature.api.social.login.model;

import java.io.Serializable;

/** Where an authorization request came from; handed along with the request. */
public class AuthSource implements Serializable {
}
