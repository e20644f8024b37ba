package ui.config;

import style.ViewStyle;

/**
 * 视图配置类。
 * 使用Builder模式构建配置实例。
 */
public final class ViewConfig {
    /**
     * Immutable view options copied from a Builder, plus mutable pinned, closable and expanded
     * flags.
     */
    public final boolean dismissOnTouch;
    public final boolean enableShadow;
    /** 样式配置 */
    public final ViewStyle style;


    public boolean pinned;

    public boolean closable;
    

    public boolean expanded;
    /**
     * Only dismissOnTouch, enableShadow, style and closable come from the builder; pinned and
     * expanded start false and are set later through their public fields.
     */
    public ViewConfig(Builder builder) {
        this.dismissOnTouch = builder.dismissOnTouch;
        this.enableShadow = builder.enableShadow;
        this.style = builder.style;
        this.closable = builder.closable;
    }

    public boolean isExpanded() {
        return expanded;
    }
    public boolean isPinned() {
        return pinned;
    }
    public static class Builder {

        public boolean dismissOnTouch;

        /**
         * Shadow is on unless the builder turns it off, while every other builder flag defaults to
         * false.
         */
        public boolean enableShadow = true;

        public ViewStyle style;
        public boolean closable;


        public ViewConfig build() {
            return new ViewConfig(this);
        }
    }
}
