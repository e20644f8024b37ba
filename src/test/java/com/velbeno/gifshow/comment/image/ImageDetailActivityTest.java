package com.velbeno.gifshow.comment.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

import detail.ImageDetailItem;
import imagepreview.ImageDetailParams;
import media.MediaItem;
import plugin3.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {

    private static BaseEditorFragment.ImagePreviewHandler launcher() {
        return ServiceLocator.get(-762074120);
    }

    private static ImageDetailActivity open(Intent intent) {
        ImageDetailActivity preview = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    private static String indexText(ImageDetailActivity preview) {
        return ((TextView) preview.findViewById(R.id.comment_index_tips_text)).getText().toString();
    }

    // The comment editor's image preview: the served preview launcher (-762074120) opens the
    // preview screen of the manifest for the picked image, under the caller's request code; the
    // screen shows it as page "1 / 1", with no save button, since the image is the user's own.
    @Test
    public void aPickedImageOpensInThePreviewScreen() {
        GifshowActivity editor = Robolectric.buildActivity(GifshowActivity.class).create().get();
        MediaItem picked = new MediaItem();
        picked.path = "/sdcard/DCIM/a.jpg";
        picked.mWidth = 200;
        picked.mHeight = 100;

        launcher().openImagePreview(editor, picked, null, new KwaiImageView(editor), 30, 7, (requestCode, resultCode, data) -> { });

        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(ImageDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        ImageDetailActivity preview = open(started.intent);
        assertFalse(preview.isFinishing());
        assertEquals("1 / 1", indexText(preview));
        assertEquals(View.GONE, preview.findViewById(R.id.tvImagePreviewSave).getVisibility());
        ImageDetailItem shown = ImageDetailParams.fromBundle(started.intent.getExtras()).items.get(0);
        assertEquals("/sdcard/DCIM/a.jpg", shown.url);
        assertEquals(2.0f, shown.aspectRatio, 0f);
    }

    private static EmotionInfo emotion(String... bigThenSmall) {
        EmotionInfo emotion = new EmotionInfo();
        emotion.mId = "e-1";
        emotion.mEmotionImageBigUrl = List.of(new CDNUrl("cdn", bigThenSmall[0]), new CDNUrl("cdn", bigThenSmall[1]));
        emotion.mEmotionImageSmallUrl = List.of(new CDNUrl("cdn", bigThenSmall[2]));
        return emotion;
    }

    // An emotion is previewed from its first big URL that is set, with its small URL as the
    // thumbnail and no local file; an emotion with no URL at all opens nothing, and a missing
    // height keeps the aspect ratio at 1.
    @Test
    public void anEmotionPreviewsItsFirstSetUrlAndOneWithoutUrlsOpensNothing() {
        GifshowActivity editor = Robolectric.buildActivity(GifshowActivity.class).create().get();

        launcher().openImagePreview(editor, null, emotion("", "https://e.example/big.gif", "https://e.example/small.png"), new KwaiImageView(editor), 0, 1, (r, c, d) -> { });
        ImageDetailItem shown = ImageDetailParams.fromBundle(shadowOf(editor).getNextStartedActivity().getExtras()).items.get(0);
        assertEquals("e-1", shown.id);
        assertEquals("https://e.example/big.gif", shown.url);
        assertEquals("https://e.example/small.png", shown.backupUrl);
        assertEquals("", shown.localPath);
        assertEquals(1.0f, shown.aspectRatio, 0f);

        launcher().openImagePreview(editor, null, emotion("", "", ""), new KwaiImageView(editor), 0, 1, (r, c, d) -> { });
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    // A preview of several images opened elsewhere (not from the editor) shows the save button
    // where saving is enabled, and labels the page it opens on; turning the page updates the label and the page kept in the
    // params.
    @Test
    public void theIndexLabelFollowsThePages() {
        List<ImageDetailItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            items.add(ImageDetailItem.create("i" + i, "https://e.example/" + i + ".jpg", null, "", new Rect(), new Rect(), 1f, 1f, 1f, false));
        }
        ImageDetailParams params = ImageDetailParams.ImageDetailParamsBuilder.newBuilder().setCurrentIndex(2).setItems(items).build();
        params.saveEnabled = true;
        Bundle extras = new Bundle();
        params.writeToBundle(extras);

        ImageDetailActivity preview = open(new Intent().putExtras(extras));
        assertEquals("3 / 3", indexText(preview));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.tvImagePreviewSave).getVisibility());

        ImageDetailFragment fragment = (ImageDetailFragment) preview.getSupportFragmentManager().getFragments().get(0);
        fragment.viewPager.setCurrentItem(0, false);
        assertEquals("1 / 3", indexText(preview));
        assertEquals(0, fragment.params.currentIndex);
    }
}
