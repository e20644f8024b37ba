package demo;

import android.view.View;

import com.kwai.library.groot.slide.demo.DemoActivity;

/** The demo's add button appends a new demo video to the list. */
public class AddClickListener implements View.OnClickListener {
    public final DemoActivity activity;
    public final DemoDataController controller;

    public AddClickListener(DemoActivity activity, DemoDataController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.add(controller.newDemoPhoto());
    }
}
