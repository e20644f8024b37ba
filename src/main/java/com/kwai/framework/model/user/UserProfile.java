package com.kwai.framework.model.user;

import java.io.Serializable;

/**
 * The profile of a user.
 */
public class UserProfile implements Serializable {
}
