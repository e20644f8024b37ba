/*
 * Loads icon bitmaps for the spans of a rich text and refreshes the TextView once every load has
 * ended. Each LoadBatch holds LoadRequests, one per icon style and span, and each request tracks
 * its open Fresco data sources. ImageLoadCallback results come back through onBitmapLoaded, which
 * strikes off sources and then requests until the batch is empty. releaseSpans cancels the current
 * batch and can clear the spans' cached bitmaps.
 */
package app.jalvovia;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import com.facebook.datasource.DataSource;

import reflect.JavaCalls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排管理器：为 span 加载图标，全部完成后刷新 TextView。
 */
public class RichTextManager {
    public LoadBatch currentBatch;
    public List<Object> pendingLoads;
    /**
     * A weak reference, so the manager does not keep the TextView alive; once the reference is
     * cleared, the refresh is skipped.
     */
    public WeakReference<TextView> textViewRef;
    public SpannableStringBuilder text;
    public SpanDrawable[] spans;

    public interface SpanDrawable {
        void clear();

        void cacheBitmap(SpanImageStyle spanImageStyle, Bitmap bitmap);

        @NonNull
        SpanImageStyle[] getData();

        boolean hasBitmap(SpanImageStyle spanImageStyle);
    }

    public static class LoadRequest {
        public List<DataSource<?>> dataSources;
        public SpanImageStyle style;
        public SpanDrawable span;

        public LoadRequest(SpanImageStyle spanImageStyle, SpanDrawable spanDrawable) {
            if (PatchProxy.applyVoidTwoRefs(spanImageStyle, spanDrawable, this, LoadRequest.class, "1")) {
                return;
            }
            this.style = spanImageStyle;
            this.span = spanDrawable;
        }
    }

    public static class LoadBatch {
        public List<LoadRequest> requests;
        /**
         * Set once the batch has finished or been released. It is volatile so that a write on one
         * thread is visible to reads on another.
         */
        public volatile boolean cancelled;

        public LoadBatch() {
            if (PatchProxy.applyVoid(this, LoadBatch.class, "1")) {
                return;
            }
            this.requests = new ArrayList();
            this.cancelled = false;
        }
    }

    public final void releaseRequest(LoadRequest loadRequest) {
        if (PatchProxy.applyVoidOneRefs(loadRequest, this, RichTextManager.class, "9")) {
            return;
        }
        // Closes each data source that is still open, then empties the list so the request counts
        // as done.
        for (DataSource<?> dataSource : loadRequest.dataSources) {
            if (!dataSource.isClosed()) {
                dataSource.close();
            }
        }
        loadRequest.dataSources.clear();
    }

    public final DataSource<?> fetchImage(String url) {
        Object apply = PatchProxy.applyOneRefs(url, this, RichTextManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (DataSource) apply;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        return Fresco.getImagePipeline().fetchDecodedImage(request, null);
    }

    public void onBitmapLoaded(Bitmap result, LoadRequest request, LoadBatch batch, DataSource<?> dataSource) {
        if (PatchProxy.applyVoidFourRefs(result, request, batch, dataSource, this, RichTextManager.class, "8")) {
            return;
        }
        // Results that arrive after completion or release are ignored.
        if (batch.cancelled) {
            return;
        }
        request.dataSources.remove(dataSource);
        if (result != null) {
            // One successful source is enough for the request: its bitmap is cached and the
            // request's other sources are closed.
            request.span.cacheBitmap(request.style, result);
            releaseRequest(request);
        }
        if (request.dataSources.isEmpty()) {
            batch.requests.remove(request);
        }
        // Worked case: two requests with one source each. The first result removes request A,
        // leaving B; the second result, even a failure, removes B, which empties the batch and
        // triggers the refresh.
        if (batch.requests.isEmpty()) {
            // Marking the batch cancelled makes any late result return at the top.
            batch.cancelled = true;
            TextView textView = textViewRef.get();
            if (textView != null) {
                try {
                    // Calls nullLayouts on the TextView by reflection. If that throws, setting the
                    // same text again rebuilds the layout instead, and invalidate then redraws
                    // with the new icons.
                    JavaCalls.callMethod(textView, "nullLayouts");
                } catch (Exception exception) {
                    textView.setText(textView.getText());
                }
                textView.invalidate();
            }
        }
    }

    public void releaseSpans(boolean recycleBitmaps) {
        if (PatchProxy.applyVoidBoolean(RichTextManager.class, "11", this, recycleBitmaps)) {
            return;
        }
        LoadBatch loadBatch = this.currentBatch;
        // Only a live batch is released: its requests' sources are closed and it is marked
        // cancelled, unless hook "10" intercepts. currentBatch is cleared in both cases.
        if (loadBatch != null && !loadBatch.cancelled) {
            if (!PatchProxy.applyVoidOneRefs(loadBatch, this, RichTextManager.class, "10")) {
                for (LoadRequest request : loadBatch.requests) {
                    releaseRequest(request);
                }

                loadBatch.cancelled = true;
            }
            this.currentBatch = null;
        }
        // With recycleBitmaps set, each span's clear runs and drops its cached icon bitmaps.
        if (recycleBitmaps && this.spans != null) {
            for (SpanDrawable drawable : this.spans) {
                drawable.clear();
            }
        }
    }
}
