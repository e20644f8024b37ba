package com.velbeno.gifshow.bottom.sheet;

/**
 * Settings of one sheet: the expand animation length, how long a hidden sheet survives, and
 * whether a touch outside it hides it.
 */
public class BottomSheetParams {

    public int mExpandAnimDuration;

    public long mSurviveTimeMs;

    public boolean mOutsideCancelable;
    public boolean mIsSoftInputEnabled;
    public int mBottomMargin;
    public int mContainerLayout;
}
