/*
 * Shows one slide as a line of text. onCreateView takes the QPhoto stored in the item data under
 * the QPhoto.class key and inflates a layout holding a TextView. onViewCreated then writes the
 * photo's user name and id into that view. The attach, detach, select and unselect hooks do
 * nothing. The page opts out of autoplay and preload and supplies no page info provider.
 */
package com.kwai.library.groot.slide.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwai.ksquan.R;
import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import pageinfo.PageInfoProvider;

public class DemoVideoFragment extends GrootBaseFragment {

    public TextView infoView;
    /**
     * Stays null when the item data is missing or holds no QPhoto, and in that case onViewCreated
     * leaves the text untouched.
     */
    public QPhoto photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, DemoVideoFragment.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object applyResult = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, DemoVideoFragment.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (View)applyResult;
        }

        // The photo is read here, before inflation, so onViewCreated, which runs after
        // onCreateView returns, sees it either set or still null.
        if (getItemData() != null && getItemData().get(QPhoto.class) != null) {
            this.photo = (QPhoto)getItemData().get(QPhoto.class);
        }

        // attachToRoot is false because the container attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.demo_video_layout, container, false);
        infoView = rootView.findViewById(R.id.demo_video);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, DemoVideoFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // A second patch check follows the super call, so a patch can keep the superclass setup
        // and still skip the text binding.
        if (PatchProxy.applyVoid(this, DemoVideoFragment.class, "4")) {
            return;
        }

        // Guards against both a missing photo and a layout that lacks the demo_video view.
        if (photo == null || infoView == null) {
            return;
        }
        // Two spaces separate the fields, so user name a with photo id 7 is shown as "a  7".
        infoView.setText(photo.getUserName() + "  " + photo.getPhotoId());
    }

    @Override
    public PageInfoProvider getPageInfoProvider() {
        // No provider is supplied, so callers always receive null.
        return null;
    }

    @Override
    public void onPageAttached() {

    }

    @Override
    public boolean shouldAutoPlay() {
        // Together with shouldPreload, returning false opts this page out of autoplay and
        // preloading.
        return false;
    }

    @Override
    public boolean shouldPreload() {
        return false;
    }

    @Override
    public void onPageDetached() {

    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onPageUnselected() {

    }
}
