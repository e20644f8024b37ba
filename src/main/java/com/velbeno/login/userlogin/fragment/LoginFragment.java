package com.velbeno.login.userlogin.fragment;

public class LoginFragment {
}
