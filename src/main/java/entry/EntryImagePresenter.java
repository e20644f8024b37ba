/*
 * Fills an image row from an ImageEntryModel. The model is injected under "entry_model", and the
 * image and description views are looked up in the row. On bind, the description is shown and the
 * model's CDN URLs are loaded into the image view. The image view then takes its proportions from
 * the loaded image, and it is hidden when loading fails or there are no URLs.
 */
package entry;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.widget.SmartScaleTypeImageView;

import com.facebook.drawee.controller.BaseControllerListener;
import util.CollectionUtils;
import com.facebook.imagepipeline.image.ImageInfo;
import utility.ViewBinder;

public class EntryImagePresenter extends PresenterV2 {

  public ImageEntryModel entryModel;

  public SmartScaleTypeImageView imageView;

  public TextView descView;

  @Override
  public void onInject() {
    // When the PatchProxy hook reports that it handled the call, the method returns without
    // running its own body; every overridden method here opens with this check.
    if (PatchProxy.applyVoid(this, EntryImagePresenter.class, "1")) {
      return;
    }
    entryModel = (ImageEntryModel) inject("entry_model");
  }

  @Override
  public void doBindView(View rootView) {
    if (PatchProxy.applyVoidOneRefs(rootView, this, EntryImagePresenter.class, "2")) {
      return;
    }
    imageView = (SmartScaleTypeImageView) ViewBinder.findView(rootView, R.id.entry_image);
    descView = (TextView) ViewBinder.findView(rootView, R.id.entry_desc);
  }

  @Override
  public void onBind() {
    if (PatchProxy.applyVoid(this, EntryImagePresenter.class, "3")) {
      return;
    }
    // Either view may be null if the row layout lacks that id, so each one is touched only when it
    // was found.
    if (descView != null) {
      descView.setText(entryModel.desc);
      descView.setVisibility(View.VISIBLE);
    }
    if (imageView != null) {
      if (!CollectionUtils.isEmpty(entryModel.cdnUrls)) {
        imageView.setVisibility(View.VISIBLE);
        // The URL list is copied into an array of the same size, and the listener reacts to the
        // result of the asynchronous load.
        imageView.bindUrls(entryModel.cdnUrls.toArray(new CDNUrl[entryModel.cdnUrls.size()]),
            new BaseControllerListener() {

              @Override
              public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.applyVoidTwoRefs(id, throwable, this, getClass(), "2")) {
                  return;
                }
                imageView.setVisibility(View.GONE);
              }

              @Override
              public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                ImageInfo info = (ImageInfo) imageInfo;
                if (PatchProxy.applyVoidThreeRefs(id, info, anim, this, getClass(), "1")) {
                  return;
                }
                // The ratio is width over height, so a 1080x720 image gives 1.5 and the view keeps
                // the image's proportions.
                imageView.setAspectRatio((float) info.getWidth() / info.getHeight());
              }
            });
        imageView.setTag(entryModel.cdnUrls.get(0).getUrl());
      } else {
        imageView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
      }
    }
  }

}
