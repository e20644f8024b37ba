package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * The status of a user that the user status actions apply and dispatch.
 */
public class UserStatus implements Serializable {
}
