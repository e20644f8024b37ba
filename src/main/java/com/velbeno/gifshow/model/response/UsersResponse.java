package com.velbeno.gifshow.model.response;

/**
 * The answer of the user list endpoints (followers, contacts, user info).
 */
public class UsersResponse {
}
