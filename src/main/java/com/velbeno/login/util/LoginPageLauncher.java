package com.velbeno.login.util;

public class LoginPageLauncher {
}
