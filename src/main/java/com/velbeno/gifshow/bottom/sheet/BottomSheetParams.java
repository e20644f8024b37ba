package com.velbeno.gifshow.bottom.sheet;

/**
 * Settings of one sheet: the expand animation length and how long a hidden sheet survives.
 */
public class BottomSheetParams {

    public int mExpandAnimDuration;

    public long mSurviveTimeMs;
}
