/*
 * Plain state holder read by ApkStatusHelper$1. The activity, game info, label view and checker
 * feed its resume checks, and downloadTask is disposed on destroy.
 */
package com.velbeno.gifshow.detail.plc.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import apkstatus.ApkChecker;

import app.base2.DimensionUtils;

import io.reactivex.disposables.Disposable;

import plcgame.GameInfo;

import ui.visibility.StringReceiver;

public class ApkStatusHelper {

    /**
     * Static final, so both texts are read from resources only once, when the class is
     * initialized.
     */
    public static final String downloadingText = DimensionUtils
            .getString(2131760929);

    public static final String openText = DimensionUtils.getString(2131770401);


    public Activity activity;
    public GameInfo gameInfo;
    public LifecycleObserver lifecycleObserver;
    public Disposable downloadTask;
    public StringReceiver labelView;
    public Fragment fragment;
    public ApkChecker apkChecker;


}
