package com.kwai.feature.api.social.message.model;

import java.io.Serializable;

/**
 * One target a message is shared to.
 */
public class IMShareTargetInfo implements Serializable {
}
