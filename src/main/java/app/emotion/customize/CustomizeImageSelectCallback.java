/*
 * Receives the path chosen in the image selector and opens the preview screen for it. The path
 * travels in the key_image_path extra, and the preview is started with request code 2 and a
 * CustomizeImageResultListener. That listener later reads the same extra back and starts the
 * upload.
 */
package app.emotion.customize;

import android.content.Intent;

import app.env.ImageSelector;
import util.text2.StringUtils;

import com.kwai.emotionsdk.customize.CustomizeEmotionActivity;
import com.kwai.emotionsdk.customize.CustomizeEmotionPreviewActivity;

import java.util.Objects;

public final class CustomizeImageSelectCallback implements ImageSelector.Callback {
    public final EmotionAdapter presenter;

    @Override
    public final void onImageSelected(final String imagePath) {
        final EmotionAdapter emotionAdapter = this.presenter;
        Objects.requireNonNull(emotionAdapter);
        // Nothing happens for an empty path, a presenter without a fragment, or a host that is not
        // a CustomizeEmotionActivity, since the cast and startActivityWithCallback below need that
        // activity.
        if (!StringUtils.isEmpty(imagePath) && emotionAdapter.fragment != null && (emotionAdapter.fragment.getActivity() instanceof CustomizeEmotionActivity)) {
            final CustomizeEmotionActivity customizeEmotionActivity = (CustomizeEmotionActivity) emotionAdapter.fragment.getActivity();
            Intent intent = new Intent(customizeEmotionActivity, CustomizeEmotionPreviewActivity.class);
            intent.putExtra("key_image_path", imagePath);
            customizeEmotionActivity.startActivityWithCallback(intent, 2,
                    new CustomizeImageResultListener(emotionAdapter, customizeEmotionActivity));
        }
    }

    public CustomizeImageSelectCallback(EmotionAdapter emotionAdapter) {
        this.presenter = emotionAdapter;
    }
}
