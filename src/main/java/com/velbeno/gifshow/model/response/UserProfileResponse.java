package com.velbeno.gifshow.model.response;

import java.io.Serializable;

/**
 * The server's answer to a user profile request.
 */
public class UserProfileResponse implements Serializable {
}
