/*
 * Scrolls a queue of adapter-built views across the frame, either right to left in one row or
 * bottom to top in one column. play() adds the first view, pre-builds up to two spares and starts
 * a Choreographer callback. On each frame that callback moves the head view by the elapsed time
 * and lines every later child up behind it at its tagged gap. It also drops the head once it has
 * left the frame and appends the next adapter item when room opens at the far edge. Heads that
 * scroll off go into the adapter's FIFO pool and come back as convertView, and the loop ends
 * through stop() or, with autoStop, clearAll() once no children remain.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.danmaku.TranslateXTask;
import app.danmaku.TranslateYTask;

import java.util.ArrayList;
import java.util.List;

public class SimpleDanmakuView extends FrameLayout {
    /**
     * Gap in pixels between consecutive views, and the minimum free space that must be left at the
     * far edge before another view is appended.
     */
    public int span = 36;
    public int width, height;
    /**
     * Adapter position of the view added most recently; refills continue from it, and it is the
     * index passed to the listener.
     */
    public int currentIndex;
    public boolean running;
    public Adapter adapter;
    public boolean autoStop;
    public boolean loopPlay;
    public Choreographer choreographer;
    public OnItemShowListener listener;
    /**
     * Uptime in ms of the previous frame; 0 means the next frame only parks the head at the far
     * edge and starts timing, with no movement.
     */
    public long lastFrameTime;

    /**
     * Bottom edge of the head view, in pixels, at the moment it began to fade in vertical mode; 0
     * while no fade is under way, and cleared whenever the head is removed.
     */
    public int fadeBase;

    public boolean frameVertical;

    public SimpleDanmakuView(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, SimpleDanmakuView.class, "1")) {
            return;
        }
    }

    public SimpleDanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, SimpleDanmakuView.class, "2")) {
            return;
        }
    }

    /**
     * Reports only when a listener is set; both add methods call it right after attaching a view,
     * with currentIndex already pointing at that view's item.
     */
    public final void notifyItemShow(int index) {
        if (PatchProxy.applyVoidInt(SimpleDanmakuView.class, "7", this, index)) {
            return;
        }
        if (listener != null) {
            listener.onItemShow(index);
        }
    }

    /**
     * Read on every frame, so a change alters speed from the next frame on; frame offsets divide
     * by it, so it must not be 0.
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Keeps a FIFO pool of views: recycleView appends, obtainView takes from the front or returns
     * null when empty, and createView receives that view (or null) to fill for a position.
     */
    public static abstract class Adapter<T> {
        public List<View> recycledViews;

        public Adapter() {
            if (PatchProxy.applyVoid(this, Adapter.class, "1")) {
                return;
            }
            recycledViews = new ArrayList<>();
        }

        public abstract View createView(Context context, int position, View convertView);

        public abstract int getCount();

        /**
         * Synchronized together with recycleView, so the two never change the list at the same
         * time.
         */
        public synchronized View obtainView() {
            Object result = PatchProxy.apply(this, Adapter.class, "3");
            if (result != PatchProxyResult.class) {
                return (View) result;
            }
            if (recycledViews.size() > 0) {
                return recycledViews.remove(0);
            }
            return null;
        }

        public synchronized void recycleView(View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, Adapter.class, "2")) {
                return;
            }
            recycledViews.add(view);
        }

        public void clear() {
            if (PatchProxy.applyVoid(this, Adapter.class, "4")) {
                return;
            }
            recycledViews.clear();
        }
    }

    public void setAutoStop(boolean stop) {
        this.autoStop = stop;
    }

    public void setFrameVertical(boolean frameVertical) {
        this.frameVertical = frameVertical;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public void setOnItemShowListener(OnItemShowListener listener) {
        this.listener = listener;
    }

    public interface OnItemShowListener {
        void onItemShow(int index);
    }

    public void setSpan(int span) {
        this.span = span;
    }

    /**
     * The view is measured unconstrained and its width is fixed to that natural width; it is then
     * parked at translationX = width, just past the right edge, for the frame loop to move.
     */
    public final void addHorizontalView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SimpleDanmakuView.class, "15")) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LayoutParams) {
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        view.setLayoutParams(lp);
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        view.getLayoutParams().width = view.getMeasuredWidth();
        view.setTranslationX(width);

        super.addView(view);
        notifyItemShow(currentIndex);
    }

    /**
     * The view's height is unknown before layout, so a one-shot pre-draw listener moves it to
     * translationY = height, below the bottom edge, right before its first draw and then
     * unregisters itself.
     */
    public final void addVerticalView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SimpleDanmakuView.class, "6")) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LayoutParams) {
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.height = LayoutParams.WRAP_CONTENT;
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Object apply = PatchProxy.apply(this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return ((Boolean) apply).booleanValue();
                }
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.setTranslationY(height);
                return true;
            }
        });

        super.addView(view);
        notifyItemShow(currentIndex);
    }

    /**
     * Swapping adapters first stops play, drops all children and empties the old pool, then starts
     * at position 0; play() reads the adapter's count, so a non-null adapter is needed.
     */
    public void setAdapter(Adapter adapter) {
        if (PatchProxy.applyVoidOneRefs(adapter, this, SimpleDanmakuView.class, "9")) {
            return;
        }
        if (this.adapter != null) {
            clearAll();
        }
        this.adapter = adapter;
        play(0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(SimpleDanmakuView.class, "8", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come straight from the specs, whatever their mode; both directions use them as the
        // travel distance and as the spot where new views are parked.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a play that a detach paused; the callback is removed first so it is never
        // posted twice.
        if (running && choreographer != null) {
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses the frame loop, which would otherwise repost itself for ever. As after stop(), the
        // first frame after attaching again re-parks the head.
        if (choreographer != null) {
            choreographer.removeFrameCallback(frameCallback);
        }
        lastFrameTime = 0;
    }

    /**
     * Does nothing while already running or when the adapter has no items.
     */
    public void play(int position) {
        if (PatchProxy.applyVoidInt(SimpleDanmakuView.class, "10", this, position)) {
            return;
        }
        if (adapter.getCount() <= 0 || running) {
            return;
        }
        running = true;

        if (!PatchProxy.applyVoidInt(SimpleDanmakuView.class, "14", this, position)) {
            View view = adapter.createView(getContext(), position, adapter.obtainView());
            currentIndex = position;
            view.setVisibility(INVISIBLE);
            if (frameVertical) {
                // The vertical head needs a gap tag because translateVertical reads the head's tag
                // to decide when to start fading it.
                view.setTag(R.id.viewtag, span);
                addVerticalView(view);
                post(new TranslateYTask(this, view));
            } else {
                addHorizontalView(view);
                post(new TranslateXTask(this, view));
            }
        }
        {
            //提前创建最多两个view缓存起来
            int cacheCount = adapter.recycledViews.size();
            // Aims for up to two spare views in the pool, capped at count - 1. With 5 items and an
            // empty pool it builds positions 1 and 2, with 1 item it builds none, and with 2
            // spares already pooled it builds none.
            int viewCount = Math.min(2, adapter.getCount() - 0 - 1) - cacheCount;
            if (viewCount > 0) {
                int i = 0;
                while (i < viewCount) {
                    // Spares are built with a null convertView and only parked in the pool; later
                    // refills hand them back to createView as convertView for whichever position
                    // comes next.
                    adapter.recycleView(adapter.createView(getContext(), cacheCount + i + 1, null));
                    ++i;
                }
            }
        }
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
        }
        // The frame loop starts 100 ms later and then reposts itself every frame while children
        // remain; a detach pauses it.
        choreographer.postFrameCallbackDelayed(frameCallback, 100L);
    }

    /**
     * Children are removed here without going to the pool. running = false makes any queued
     * callback return early, and lastFrameTime = 0 makes the next run re-park its head.
     */
    public void stop() {
        if (PatchProxy.applyVoid(this, SimpleDanmakuView.class, "11")) {
            return;
        }
        running = false;
        lastFrameTime = 0;
        if (choreographer != null) {
            choreographer.removeFrameCallback(frameCallback);
        }
        removeAllViews();
    }

    /**
     * Unlike stop(), also empties the adapter's pool of spare views.
     */
    public void clearAll() {
        if (PatchProxy.applyVoid(this, SimpleDanmakuView.class, "13")) {
            return;
        }
        stop();
        adapter.clear();
    }

    public long animationDuration = 3000;

    /**
     * 通过choreographer逐帧执行，重复使用同一个frame callback
     */
    public Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (PatchProxy.applyVoidLong(getClass(), "1", this, frameTimeNanos)) {
                return;
            }
            // A callback still queued after stop() finds running false and ends here without
            // reposting itself.
            if (!running) {
                return;
            }
            if (getChildCount() > 0) {
                if (frameVertical) {
                    translateVertical();
                } else {
                    translateHorizontal();
                }
                choreographer.postFrameCallback(this);
            } else {
                // Reached once every view has scrolled off and none was appended; autoStop also
                // empties the pool.
                if (autoStop) {
                    clearAll();
                } else {
                    stop();
                }
            }
        }
    };

    private void translateHorizontal() {
        int offsetX;
        if (PatchProxy.applyVoid(this, SimpleDanmakuView.class, "4")) {
            return;
        }
        if (lastFrameTime == 0) {
            // 第一个停留在frame外
            View view = getChildAt(0);
            view.setTranslationX(width);
            // No movement happens on this frame; timing starts now, so time spent stopped or
            // detached does not cause a jump.
            lastFrameTime = SystemClock.uptimeMillis();
        } else {
            long currentTime = SystemClock.uptimeMillis();
            long playTime = (currentTime - lastFrameTime);
            lastFrameTime = currentTime;

            // Distance is proportional to elapsed time, one full width per animationDuration ms,
            // with integer truncation. For example width 1080, 16 ms and 3000 ms give 5 px, while
            // width 150 gives 0 px for that frame.
            offsetX = (int) (width * playTime / animationDuration);

            int paddingOffset = 0;

            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);

                // Read before this frame's move, so the refill check below uses the last child's
                // previous position.
                int offsetLeft = (int) child.getX();
                // 所有view一起向左移动
                if (i == 0) {
                    // Right edge of the head; below 0 means it has fully left on the left, so it
                    // goes to the pool and --i lets the new head be handled at index 0 in this
                    // same frame.
                    int cachePaddingOffsetX = child.getWidth() + offsetLeft;
                    // 头部的
                    if (cachePaddingOffsetX < 0) {
                        adapter.recycleView(child);
                        removeView(child);
                        --i;
                    } else {
                        child.setTranslationX(child.getTranslationX() - offsetX);
                        // paddingOffset now holds the head's new right edge, and the rest of the
                        // row is laid out from it.
                        paddingOffset = cachePaddingOffsetX - offsetX;
                    }
                } else {
                    // Each later child sits at the previous right edge plus its own tagged gap, so
                    // only the head moves with time and the others follow it.
                    int tag = (Integer) child.getTag(R.id.viewtag);
                    paddingOffset += tag;
                    child.setTranslationX(paddingOffset);
                    paddingOffset += child.getWidth();
                }

                // 如果到了最后一个view，则补充views
                if (i == getChildCount() - 1 && offsetLeft < width) {
                    // 剩余空间不足span时不补充
                    if (paddingOffset + span >= width) {
                        continue;
                    }
                    // 获取下一元素的index
                    if (currentIndex + 1 >= adapter.getCount()) {
                        if (!loopPlay) {
                            continue;
                        }
                        // 仅当第0个元素已不在屏幕上时才从头开始
                        if (currentIndex >= getChildCount()) {
                            // Example with 3 items and currentIndex 2: no restart while 3 children
                            // are shown, but once the head is removed and 2 remain, index 0 is
                            // appended next.
                            currentIndex = 0;
                        } else {
                            continue;
                        }
                    } else {
                        currentIndex += 1;
                    }

                    View newChild = adapter.createView(getContext(), currentIndex, adapter.obtainView());
                    // Free space after the last view. When it exceeds span + span/6 (42 px for
                    // span 36) the whole space becomes the gap, so the view enters exactly at the
                    // right edge; otherwise it trails by span. With width 1000, paddingOffset 900
                    // gives gap 100 and a start at 1000, while 960 gives gap 36 and a start at
                    // 996.
                    int leftWidth = width - paddingOffset;
                    if (leftWidth > span + span / 6) {
                        newChild.setTag(R.id.viewtag, leftWidth);
                    } else {
                        newChild.setTag(R.id.viewtag, span);
                    }
                    // The new view is appended last; the ++i that follows makes the loop end, so
                    // it is not laid out again in this frame.
                    addHorizontalView(newChild);
                    // 跳过刚添加的view
                    ++i;
                }
            }
        }
    }

    private void translateVertical() {
        if (PatchProxy.applyVoid(this, SimpleDanmakuView.class, "5")) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (lastFrameTime == 0) {
            // 首个children隐藏在屏幕下方
            View view = getChildAt(0);
            view.setTranslationY(height);
            lastFrameTime = SystemClock.uptimeMillis();
        } else {
            long currentTime = SystemClock.uptimeMillis();

            long playTime = (currentTime - lastFrameTime);
            lastFrameTime = currentTime;

            // Float offsets with a 0.3 px floor keep short panes moving: height 60 at 16 ms and
            // 3000 ms gives 0.32 px, while height 30 gives 0.16, raised to 0.3.
            float offsetY = height * playTime * 1.0f / animationDuration;
            offsetY = offsetY < 0.3f ? 0.3f : offsetY;

            float paddingOffset = 0;

            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);

                int offsetTop = (int) child.getY();
                // 所有view一起向上移动
                if (i == 0) {
                    int lastOffset = child.getHeight() + offsetTop;
                    // A head is dropped once faded out or fully above the top; alpha is reset to 1
                    // after removal so a pooled view comes back opaque, and fadeBase is cleared
                    // for the next head.
                    if (child.getAlpha() <= 0 || lastOffset < 0) {
                        adapter.recycleView(child);
                        removeView(child);
                        child.setAlpha(1);
                        fadeBase = 0;
                        --i;
                    } else {
                        // Fading starts once the free space below the head is at least the head's
                        // own tagged gap, and fadeBase records its bottom edge at that moment.
                        if (height - lastOffset >= (int) child.getTag(R.id.viewtag)) {
                            if (fadeBase == 0) {
                                fadeBase = lastOffset;
                            }
                            // Alpha falls linearly with the distance risen since fading began and
                            // reaches 0 after one head height. With height 40 and fadeBase 200,
                            // bottom 180 gives 0.5; bottom 160 gives 0, and the next frame removes
                            // the view.
                            float newAlpha = (child.getHeight() - (fadeBase - lastOffset)) * 1f / child.getHeight();
                            child.setAlpha(newAlpha);
                        }
                        child.setTranslationY(child.getTranslationY() - offsetY);

                        paddingOffset = lastOffset - offsetY;
                    }
                } else {
                    // As in horizontal mode, each later child sits at the previous bottom edge
                    // plus its own tagged gap.
                    float tag = (float) (int) child.getTag(R.id.viewtag);
                    paddingOffset += tag;
                    child.setTranslationY(paddingOffset);
                    paddingOffset += child.getHeight();
                }

                // 如果到了最后一个view，则补充views
                if (i == getChildCount() - 1 && offsetTop < height) {
                    // 剩余空间不足span时不补充
                    if (paddingOffset + span >= height) {
                        continue;
                    }
                    // 获取下一元素的index
                    if (currentIndex + 1 >= adapter.getCount()) {
                        if (!loopPlay) {
                            continue;
                        }
                        // 仅当第0个元素已不在屏幕上时才从头开始
                        if (currentIndex >= getChildCount()) {
                            currentIndex = 0;
                        } else {
                            continue;
                        }
                    } else {
                        currentIndex += 1;
                    }

                    View newChild = adapter.createView(getContext(), currentIndex, adapter.obtainView());
                    // Same gap rule as horizontal: free space over span + span/6 becomes the gap,
                    // so the view starts at the bottom edge; the tag stores that space truncated
                    // to int.
                    float leftHeight = height - paddingOffset;
                    if (leftHeight > span + span / 6) {
                        newChild.setTag(R.id.viewtag, (int) leftHeight);
                    } else {
                        newChild.setTag(R.id.viewtag, span);
                    }
                    addVerticalView(newChild);
                    // 跳过刚添加的view
                    ++i;
                }
            }
        }
    }
}
