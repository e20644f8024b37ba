package com.velbeno.login.authorization.mode;

/** An event of the authorization page, published through AuthState's subject. */
public class AuthEvent {
}
