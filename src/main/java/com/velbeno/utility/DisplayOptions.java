package com.velbeno.utility;

/** The status bar helper that a screen with a transparent status bar keeps. */
public class DisplayOptions {
}
