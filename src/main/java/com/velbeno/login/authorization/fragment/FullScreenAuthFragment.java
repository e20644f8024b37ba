package com.velbeno.login.authorization.fragment;

import androidx.fragment.app.Fragment;

import app.auth.AuthState;

public class FullScreenAuthFragment extends Fragment {
    public AuthState authState;
}
