/*
 * A FrameLayout for a feedback toast. Once inflated from XML, it looks up its content container,
 * message text and revert button by id within its own hierarchy. The constructors do no binding,
 * so for an instance built in code the three view fields stay null until doBindView is called.
 */
package com.kwai.component.photo.reduce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import ui.binding.ViewBindable;

import androidx.annotation.NonNull;

import utility.ViewBinder;

public class PhotoReduceToast extends FrameLayout implements ViewBindable {

    public View toastContent;
    public TextView messageView;
    public View revertButton;

    public boolean isShowing;
    public Runnable hideTask;

    public PhotoReduceToast(@NonNull Context context) {
        super(context);
    }

    public PhotoReduceToast(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.applyVoid(this, PhotoReduceToast.class, "2")) {
            return;
        }
        super.onFinishInflate();
        // Runs after super, so the children inflated from XML already exist when they are looked
        // up.
        doBindView(this);
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, PhotoReduceToast.class, "1")) {
            return;
        }
        // Each lookup searches beneath the given view; onFinishInflate passes this, so the toast
        // binds its own children.
        toastContent = ViewBinder.bindView(view, R.id.toast_content);
        revertButton = ViewBinder.bindView(view, R.id.revert_button);
        messageView = (TextView) ViewBinder.bindView(view, R.id.message);
    }

}
