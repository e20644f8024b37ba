/*
 * Base for one page of an emotion pager. setUpWithContainerView creates the view and an optional
 * PagePresenter, and bind hands the model, position and payloads to that presenter.
 * dispatchVisibility and destroy pass their events on to it. Call setUpWithContainerView before
 * bind; otherwise there is no presenter and bind only stores the model and position.
 */
package app.emotion.ui;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import app.emotion2.EmotionItem;
import emotionpresenter.PagePresenter;
import service.registry.TaggedValue;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class EmotionPagePresenter<T extends EmotionItem> {

    /**
     * Unset until the first bind.
     */
    @NonNull
    public T model;

    // 当前view在pager里的位置
    public int position;

    /**
     * Null when createPresenter returns null, as it does by default; every method that uses it
     * checks for null first.
     */
    public PagePresenter presenter;

    public View itemView;

    public EmotionPagePresenter() {
    }

    /**
     * Creates the page view for container and sets up its presenter on it.
     */
    public final View setUpWithContainerView(ViewGroup container) {
        // The view must exist before presenter.create receives it.
        itemView = createView(container);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.create(itemView);
        }
        return itemView;
    }

    public final int getPosition() {
        return position;
    }

    public final void bind(@NonNull T model, int position, List<Object> payloads) {
        if (PatchProxy.applyVoidObjectIntObject(EmotionPagePresenter.class, "2", this, model, position, payloads)) {
            return;
        }
        this.model = model;
        this.position = position;

        if (presenter != null) {
            List<Object> args = new ArrayList<>();
            // Arguments go in a fixed order: the tagged model, the tagged position, then any
            // payloads.
            args.add(new TaggedValue("EMOTION_PAGE_MODEL", this.model));
            args.add(new TaggedValue("EMOTION_PAGE_POSITION", Integer.valueOf(this.position)));
            // When CollectionUtils.isEmpty reports the payloads empty, nothing more is added.
            if (!CollectionUtils.isEmpty(payloads)) {
                args.addAll(payloads);
            }

            presenter.bindArgs(args.toArray());
        }
    }

    public final void destroy() {
        if (PatchProxy.applyVoid(this, EmotionPagePresenter.class, "3")) {
            return;
        }
        if (presenter != null) {
            // The fields are kept, so the view and presenter stay referenced after destroy.
            presenter.destroy();
        }
    }

    /**
     * 调度页面可见性
     */
    public final void dispatchVisibility(boolean visible) {
        if (PatchProxy.applyVoidBoolean(EmotionPagePresenter.class, "4", this, visible)) {
            return;
        }
        if (presenter != null) {
            presenter.setVisibility(visible);
        }
    }

    /**
     * 创建视图
     */
    @NonNull
    public abstract View createView(ViewGroup parent);

    /**
     * Override to supply a presenter; the default null leaves the page as a plain view.
     */
    public PagePresenter createPresenter() {
        return null;
    }
}
