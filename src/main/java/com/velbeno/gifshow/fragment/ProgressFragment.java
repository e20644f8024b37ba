package com.velbeno.gifshow.fragment;

public class ProgressFragment {
}
