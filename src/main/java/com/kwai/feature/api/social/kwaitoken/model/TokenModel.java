package com.kwai.feature.api.social.kwaitoken.model;

import java.io.Serializable;

/**
 * The body of a share-token response.
 */
public class TokenModel implements Serializable {
}
