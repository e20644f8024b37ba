package com.velbeno.login.authorization.fragment;

/**
 * The half-screen authorization page in landscape.
 */
public class HalfScreenAuthLandscapeFragment extends HalfScreenAuthFragment {
}
