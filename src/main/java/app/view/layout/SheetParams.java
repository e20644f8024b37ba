/*
 * Immutable sheet options made by a chained Builder. build copies the builder's fields as they are
 * at that moment.
 */
package app.view.layout;

import android.view.View;

public class SheetParams {

    public final int width;

    public final int height;

    public final boolean cancelable;

    public final int gravity;

    public final int margin;

    public final boolean dimBackground;

    public final String title;

    public final View anchorView;

    /**
     * Copies every builder field. margin, title and anchorView have no setter, so callers set them
     * by writing the public Builder fields directly.
     */
    public SheetParams(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.cancelable = builder.cancelable;
        this.gravity = builder.gravity;
        this.margin = builder.margin;
        this.dimBackground = builder.dimBackground;
        this.title = builder.title;
        this.anchorView = builder.anchorView;
    }

    /**
     * 利用Builder设计模式对外提供
     */
    public static class Builder {

        public int width;

        public int height;

        public boolean cancelable;

        public int gravity;

        public int margin;

        /**
         * Dimming is on unless it is turned off. Every other field starts at zero, false or null.
         */
        public boolean dimBackground = true;

        public String title;

        public View anchorView;

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDimBackground(boolean dimBackground) {
            this.dimBackground = dimBackground;
            return this;
        }

        public SheetParams build() {
            return new SheetParams(this);
        }
    }
}
