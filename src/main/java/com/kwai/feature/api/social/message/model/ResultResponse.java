package com.kwai.feature.api.social.message.model;

import java.io.Serializable;

/**
 * The server's answer to a group info request.
 */
public class ResultResponse implements Serializable {
}
