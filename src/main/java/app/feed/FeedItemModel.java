/*
 * Carries one feed item's display and state values as public fields, filled from a Builder whose
 * fields mirror the model; callers set the builder fields, then pass it to the constructor, which
 * copies each one in a single pass.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import com.kwai.robust.PatchProxy;

import feedmodel.FeedCallback;
import pagelist.BaseListPage;

/**
 * 模型
 */
public class FeedItemModel {

    public int index = 0;
    public String id;
    public String tag;
    public String title;
    public String status;
    public String remark;
    public boolean selected = false;
    public boolean visible = false;
    public boolean playable = false;
    public int width = 0;
    public int height = 0;
    public Intent intent;
    public View view;
    public app.feed.FeedConfig config;
    public BaseListPage listener;
    public String label;
    public boolean enabled;
    public FeedCallback callback;
    public boolean expanded;
    public boolean checked;
    /**
     * Not copied from the Builder, which has no such field, so it stays null until set directly;
     * it uses Filter without a type argument.
     */
    public Filter filter;

    @FunctionalInterface
    public interface Filter<T> {
        boolean test(T o);
    }

    /**
     * 使用建造者模式, 模型对象
     */
    public FeedItemModel(Builder builder) {
        // If the patch proxy reports it handled the call, nothing is copied and each field keeps
        // its initial value, such as index 0 and selected false.
        if (PatchProxy.applyVoidOneRefs(builder, this, FeedItemModel.class, "1")) {
            return;
        }
        // References such as intent, view, config, listener and callback are shared with the
        // builder, so models built from one reused builder point at the same objects.
        id = builder.id;
        intent = builder.intent;
        index = builder.index;
        title = builder.title;
        view = builder.view;
        selected = builder.selected;
        visible = builder.visible;
        width = builder.width;
        height = builder.height;
        tag = builder.tag;
        config = builder.config;
        listener = builder.listener;
        label = builder.label;
        enabled = builder.enabled;
        callback = builder.callback;
        expanded = builder.expanded;
        status = builder.status;
        checked = builder.checked;
        remark = builder.remark;
        playable = builder.playable;
    }

    /**
     * 内部类: Builder类
     */
    public static final class Builder {
        public String id;
        public String tag;
        public String title;
        public String status;
        public String remark;
        public boolean selected = false;
        public boolean visible = false;
        public boolean playable = false;
        public int index = 0;
        public int width = 0;
        public int height = 0;
        public Intent intent;
        public View view;
        public FeedConfig config;
        public BaseListPage listener;
        public String label;
        public boolean enabled;
        public FeedCallback callback;
        public boolean expanded;
        public boolean checked;

        /**
         * Does nothing beyond the patch check, so builder defaults come only from the field
         * initializers.
         */
        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }
        }
    }
}
