package com.velbeno.gifshow.widget;

import android.view.View;

public abstract class OnViewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
        doClick(v);
    }

    public void doClick(View view) {
    }
}
