package com.velbeno.gifshow.tti.module;

public class BetaSdkInitModule {
}
