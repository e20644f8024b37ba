/*
 * Opens a full-screen preview for either a picked local media item or an emotion, building a
 * single preview entry and starting the detail activity with a result callback. openImagePreview
 * takes paths and size from the media item when one is given; otherwise it uses the emotion's
 * first non-empty big and small CDN URLs. It then records the source view's on-screen rectangle
 * twice, shifting the second by offsetY, as the start and end bounds. The entry goes into
 * ImageDetailParams, which are written into the Intent extras and started through the caller's
 * GifshowActivity together with the listener.
 */
package app.emotion.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.image.ImageDetailActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.annotation.NonNull;

import imagepreview.ImageDetailParams;

import activityresult.ActivityResultListener;

import detail.ImageDetailItem;

import media.MediaItem;

import util.text2.StringUtils;
import util.CollectionUtils;

/**
 * Implements the editor's image preview hook and holds no state, so each call builds its
 * parameters afresh.
 */
public class EmotionDetailLauncher implements BaseEditorFragment.ImagePreviewHandler {

    @Override
    public void openImagePreview(Activity activity, MediaItem mediaItem, EmotionInfo emotionInfo, KwaiImageView kwaiImageView, int offsetY, int requestCode, @NonNull ActivityResultListener listener) {
        String imagePath;
        String thumbnailPath;
        String localPath;
        float height;
        float width;
        String emotionId;
        boolean isDynamic;
        // When a registered patch handles this call, it replaces the whole method and nothing
        // below runs.
        if (PatchProxy.isSupport(EmotionDetailLauncher.class) && PatchProxy.applyVoid(new Object[]{activity, mediaItem, emotionInfo, kwaiImageView, Integer.valueOf(offsetY), Integer.valueOf(requestCode), listener}, this, EmotionDetailLauncher.class, "1")) {
            return;
        }
        ArrayList<ImageDetailItem> items = new ArrayList<>();
        // A media item takes priority over an emotion. For local media the same path serves as
        // image, thumbnail and local path, with an empty emotion id and a non-dynamic flag.
        if (mediaItem != null) {
            imagePath = mediaItem.path;
            thumbnailPath = imagePath;
            localPath = thumbnailPath;
            width = mediaItem.mWidth;
            height = mediaItem.mHeight;
            emotionId = "";
            isDynamic = false;
        } else if (emotionInfo == null) {
            return;
        } else {
            // First non-empty big image URL, unless patched
            Object bigUrlResult = PatchProxy.applyOneRefs(emotionInfo, this, EmotionDetailLauncher.class, "2");
            // Stays null when the list is empty or every entry's URL is empty; for example, URLs
            // "" then "b" yield "b".
            imagePath = null;
            if (bigUrlResult != PatchProxyResult.class) {
                imagePath = (String) bigUrlResult;
            } else if (!CollectionUtils.isEmpty(emotionInfo.mEmotionImageBigUrl)) {
                Iterator<CDNUrl> bigUrlIterator = emotionInfo.mEmotionImageBigUrl.iterator();
                while (bigUrlIterator.hasNext()) {
                    CDNUrl next = bigUrlIterator.next();
                    if (!StringUtils.isEmpty(next.mUrl)) {
                        imagePath = next.mUrl;
                        break;
                    }
                }
            }
            // First non-empty small image URL, unless patched
            Object smallUrlResult = PatchProxy.applyOneRefs(emotionInfo, this, EmotionDetailLauncher.class, "3");
            thumbnailPath = null;
            if (smallUrlResult != PatchProxyResult.class) {
                thumbnailPath = (String) smallUrlResult;
            } else if (!CollectionUtils.isEmpty(emotionInfo.mEmotionImageSmallUrl)) {
                Iterator<CDNUrl> smallUrlIterator = emotionInfo.mEmotionImageSmallUrl.iterator();
                while (true) {
                    if (!smallUrlIterator.hasNext()) {
                        break;
                    }
                    CDNUrl smallUrl = smallUrlIterator.next();
                    if (!StringUtils.isEmpty(smallUrl.mUrl)) {
                        thumbnailPath = smallUrl.mUrl;
                        break;
                    }
                }
            }
            width = emotionInfo.mWidth;
            height = emotionInfo.mHeight;
            emotionId = emotionInfo.mId;
            // Emotions have no local file, so only the network URLs can supply the picture, and
            // the entry is flagged dynamic.
            localPath = "";
            isDynamic = true;
        }
        // An emotion whose big and small URL lists both yield nothing ends here without launching
        // the preview.
        if (StringUtils.isEmpty(localPath) && StringUtils.isEmpty(imagePath) && StringUtils.isEmpty(thumbnailPath)) {
            return;
        }
        // Both rectangles start as the view's visible bounds in screen coordinates, and only the
        // end one is shifted vertically; for example, top 400 with offsetY -100 gives an end top
        // of 300.
        Rect startRect = new Rect();
        kwaiImageView.getGlobalVisibleRect(startRect);
        Rect endRect = new Rect();
        kwaiImageView.getGlobalVisibleRect(endRect);
        endRect.top += offsetY;
        endRect.bottom += offsetY;
        // Width over height, so 300 by 150 gives 2.0. A zero height falls back to 1.0 instead of
        // dividing by zero.
        float scaleRatio = height != 0.0f ? width / height : 1.0f;
        items.add(ImageDetailItem.create(emotionId, imagePath, thumbnailPath, localPath, startRect, endRect, scaleRatio, Float.valueOf(width), Float.valueOf(height), Boolean.valueOf(isDynamic)));
        // The cast requires the caller to pass a GifshowActivity; any other Activity throws
        // ClassCastException here.
        GifshowActivity gifshowActivity = (GifshowActivity) activity;
        ImageDetailParams.ImageDetailParamsBuilder builder = ImageDetailParams.ImageDetailParamsBuilder.newBuilder();
        // Only one entry exists, so the preview opens at index 0.
        builder.setCurrentIndex(0);
        builder.setSourceType(1);
        ImageDetailParams imageParams = builder.setItems(items).build();
        int defaultIndex = ImageDetailActivity.DEFAULT_INDEX;
        // A patch for the launch step may take over starting the activity, in which case no Intent
        // is built here.
        if (PatchProxy.isSupport2(ImageDetailActivity.class, "8") && PatchProxy.applyVoidFourRefsWithListener(gifshowActivity, requestCode, imageParams, listener, null, ImageDetailActivity.class, "8")) {
            return;
        }
        Intent intent = new Intent(gifshowActivity, ImageDetailActivity.class);
        Bundle bundle = new Bundle();
        // The parameters reach the detail screen as Intent extras, and requestCode and listener
        // are handed to the activity with the Intent.
        imageParams.writeToBundle(bundle);
        intent.putExtras(bundle);
        gifshowActivity.startActivityForCallback(intent, requestCode, listener);
        PatchProxy.onMethodExit(ImageDetailActivity.class, "8");
    }
}
