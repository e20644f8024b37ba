package com.velbeno.gifshow.album.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The album preview's video area: a cover image under the player that VideoPreviewHelper creates.
 */
public class KsAlbumVideoPlayerView extends FrameLayout {
    public final ImageView coverView;
    public VideoPlayer playerController;

    public KsAlbumVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverView = new ImageView(context);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
