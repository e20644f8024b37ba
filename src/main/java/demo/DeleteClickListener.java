package demo;

import android.view.View;

import com.kwai.library.groot.slide.demo.DemoActivity;

/** The demo's delete button removes the video on screen. */
public class DeleteClickListener implements View.OnClickListener {
    public final DemoActivity activity;
    public final DemoDataController controller;

    public DeleteClickListener(DemoActivity activity, DemoDataController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.remove(activity.viewPager.getCurrentItem());
    }
}
