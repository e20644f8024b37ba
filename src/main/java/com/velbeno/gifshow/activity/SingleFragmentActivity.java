package com.velbeno.gifshow.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * An activity that shows one fragment, made by createFragment, as its whole content.
 */
public abstract class SingleFragmentActivity extends GifshowActivity {

    public Fragment mFragment;

    public abstract Fragment createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment shown = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (shown != null) {
            mFragment = shown;
            return;
        }
        mFragment = createFragment();
        if (mFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitAllowingStateLoss();
        }
    }

    public int getPageId() {
        return 0;
    }
}
