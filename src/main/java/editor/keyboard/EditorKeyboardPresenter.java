/*
 * Moves an editor fragment's divider and input panel in step with the soft keyboard. doBindView
 * captures the views, onBind collects the animated list and registers a global-layout listener on
 * the root, and onUnbind unregisters it and cancels running animations. If the fragment was not
 * showing the keyboard, the listener slides the views up from below in one pass; otherwise it
 * holds them offset until the visible frame's bottom stops growing, then resets them. Either
 * branch ends by unregistering the listener.
 */
package editor.keyboard;

import androidx.annotation.NonNull;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Arrays;
import java.util.List;

/**
 * 键盘弹出逻辑
 * 监听键盘动画，并同步【分割线】【输入面板】
 */
public class EditorKeyboardPresenter extends PresenterV2 {

    /**
     * 需要添加键盘动画的view
     * <br/>
     * 会调用{@link EditorKeyboardPresenter#getAnimatedViews}完成初始化
     */
    public List<View> animatedViews;
    public BaseEditorFragment fragment;
    public View dividerView;
    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public View rootView;

    public EditorKeyboardPresenter(@NonNull BaseEditorFragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, EditorKeyboardPresenter.class, "1")) {
            return;
        }
        this.fragment = fragment;
        // 键盘弹出的动画逻辑
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            public final Rect visibleFrame = new Rect();
            public int lastBottom;
            // Cached from the fragment on the first pass; lastBottom stays 0 until a
            // keyboard-shown pass. Neither resets, so a later onBind reuses the values left from
            // the last run.
            public Boolean isKeyboardShown = null;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                if (isKeyboardShown == null) {
                    isKeyboardShown = EditorKeyboardPresenter.this.fragment.mShowKeyboard;
                }

                // The offset is the summed heights, e.g. a 2 px divider and a 400 px panel start
                // 402 px below their place.
                int translation = getTranslate();
                // 键盘降落
                if (!isKeyboardShown) {
                    for (View view : animatedViews) {
                        view.setTranslationY(translation);
                        view.animate()
                                .translationY(0)
                                .setDuration(300)
                                .start();
                    }
                    // The slide-up needs only this pass, so the listener removes itself at once.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                // 根据可见区域底部的变化判断键盘是否已弹出
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                // 弹出
                if (lastBottom == 0) {
                    // 初始状态
                    for (View view : animatedViews) {
                        view.setTranslationY(translation);
                    }
                } else if (visibleFrame.bottom <= lastBottom) {
                    // 状态补偿
                    for (View view : animatedViews) {
                        view.setTranslationY(0);
                    }
                    // Reached on a later pass whose visible bottom did not grow, e.g. 2000 then
                    // 1200 as the keyboard opens; a growing bottom only updates lastBottom and
                    // keeps listening.
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                lastBottom = visibleFrame.bottom;
            }
        };
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, EditorKeyboardPresenter.class, "2")) {
            return;
        }
        dividerView = rootView.findViewById(R.id.divider);
        contentView = rootView.findViewById(R.id.content_layout);
        this.rootView = rootView;
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, EditorKeyboardPresenter.class, "3")) {
            return;
        }
        animatedViews = getAnimatedViews();
        // The list is set before registering because the listener iterates it on its first pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, EditorKeyboardPresenter.class, "4")) {
            return;
        }
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        for (View view : animatedViews) {
            view.animate().cancel();
        }
    }

    /**
     * 同步时动画偏移量计算
     *
     * @return 偏移量
     */
    protected int getTranslate() {
        Object result = PatchProxy.apply(this, EditorKeyboardPresenter.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        int translation = 0;
        for (View view : animatedViews) {
            // Heights are 0 before layout, so the sum means something only once laid out, as
            // inside onGlobalLayout.
            translation += view.getHeight();
        }

        return translation;
    }

    /**
     * @return 需要添加动画的view
     */
    protected List<View> getAnimatedViews() {
        Object result = PatchProxy.apply(this, EditorKeyboardPresenter.class, "6");
        if (result != PatchProxyResult.class) {
            return (List<View>) result;
        }
        // Both ids must exist in the bound layout: a missing view is null here and the loops call
        // methods on each entry.
        return Arrays.asList(dividerView, contentView);
    }
}
