package com.kwai.kds.image;

import android.content.Context;

import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * The image view of the KDS image component (a Fresco drawee view of a React Native page): its
 * source, and the loop and frame state of an animated image, which emits frame events when asked.
 */
public class SolroRixView extends GenericDraweeView {
    public ImageSource mImageSource;
    public boolean mEmitFrameEvent;
    public int mLoopCount;
    public int mPlayedLoops;
    public int mLastFrame = -1;
    /** Set when a redraw was asked for and not yet done. */
    public boolean refreshPending;

    public SolroRixView(Context context) {
        super(context);
    }

    /** Redraws the view if a refresh is pending. */
    public void refresh() {
        if (refreshPending) {
            refreshPending = false;
            invalidate();
        }
    }

    /** The view's callback for a new image: it names the view to refresh. */
    public static class RefreshCallback {
        public final SolroRixView imageView;

        public RefreshCallback(SolroRixView imageView) {
            this.imageView = imageView;
        }
    }

    /** The view and the dispatcher its events go to. */
    public static class ImageViewHost {
        public final SolroRixView solroRixView;
        public final EventDispatcher eventDispatcher;

        public ImageViewHost(SolroRixView solroRixView, EventDispatcher eventDispatcher) {
            this.solroRixView = solroRixView;
            this.eventDispatcher = eventDispatcher;
        }
    }

    /** The source the view shows. */
    public static class ImageSource {
        private final String uri;

        public ImageSource(String uri) {
            this.uri = uri;
        }

        public String getUri() {
            return uri;
        }
    }
}
