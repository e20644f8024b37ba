package demo;

import android.view.View;

import com.kwai.library.groot.slide.demo.DemoActivity;

/** The demo's replace button puts a new demo video in place of the one on screen. */
public class ReplaceClickListener implements View.OnClickListener {
    public final DemoActivity activity;
    public final DemoDataController controller;

    public ReplaceClickListener(DemoActivity activity, DemoDataController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.replace(activity.viewPager.getCurrentItem(), controller.newDemoPhoto());
    }
}
