/*
 * On each resume of the observed lifecycle, copies the photo's live audience count into
 * audienceCountView. It does so only when the view is set and visible and the count is non-empty;
 * otherwise the view keeps whatever text it had.
 */
package com.kwai.component.feedstaggercard.helper;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import util.text2.StringUtils;

public class LiveAudienceUpdateHelper$1 implements LifecycleObserver {
    public TextView audienceCountView;
    public QPhoto photo;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if ((PatchProxy.applyVoid(this, LiveAudienceUpdateHelper$1.class, "1")) || this.audienceCountView == null || audienceCountView.getVisibility() != View.VISIBLE || StringUtils.isEmpty(this.photo.getLiveAudienceCount())) {
            return;
        }
        this.audienceCountView.setText(this.photo.getLiveAudienceCount());
    }
}
