// Stands in for the KRN SDK's page activity: shows one KwaiRnFragment for the launch model it is started with.
package com.kwai.kds.krn.api.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentHostActivity;
import launch.RnLaunchModel;

public class KwaiRnActivity extends FragmentHostActivity {
    public View contentView;
    public RnLaunchModel launchModel;

    public static void e1(Activity activity, RnLaunchModel launchModel) {
        Intent intent = new Intent(activity, KwaiRnActivity.class);
        intent.putExtra("rn_launch_model", launchModel);
        activity.startActivity(intent);
    }

    public RnLaunchModel getLaunchModel() {
        return launchModel;
    }

    // This page has no swipe-back; KwaiRnGestureBackActivity adds it.
    public void setGestureBackEnabled(boolean enabled) {
    }

    @Override
    public Fragment createContentFragment() {
        launchModel = getIntent().getParcelableExtra("rn_launch_model");
        return KwaiRnFragment.newInstance(launchModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = findViewById(getContainerId());
    }
}
