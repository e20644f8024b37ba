package demo;

import android.view.View;

import com.kwai.library.groot.slide.demo.DemoActivity;

/** The demo's refresh button loads the list again from its first page. */
public class RefreshClickListener implements View.OnClickListener {
    public final DemoActivity activity;
    public final DemoDataController controller;

    public RefreshClickListener(DemoActivity activity, DemoDataController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.load(true);
    }
}
