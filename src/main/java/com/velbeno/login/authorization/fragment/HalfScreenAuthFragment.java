package com.velbeno.login.authorization.fragment;

import androidx.fragment.app.Fragment;

public class HalfScreenAuthFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public AuthStateWrapper authStateWrapper;
}
