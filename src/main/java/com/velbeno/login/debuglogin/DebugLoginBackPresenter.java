package com.velbeno.login.debuglogin;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import login.ui2.BackClickListener;

import utility.ViewBinder;

/**
 * Sends the debug login page's back button to the activity's back handling.
 */
public class DebugLoginBackPresenter extends PresenterV2 {
    public View backButton;

    @Override
    public void doBindView(View rootView) {
        this.backButton = ViewBinder.findView(rootView, R.id.left_btn);
    }

    @Override
    public void onBind() {
        if (this.backButton != null) {
            this.backButton.setOnClickListener(new BackClickListener(this));
        }
    }
}
