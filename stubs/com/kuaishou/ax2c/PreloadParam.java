// Stand-in for the X2C preloader's request: which layouts to inflate ahead, how many copies, with which context.
package com.kuaishou.ax2c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PreloadParam {
    public final Context context;
    public final List<Integer> layoutIds;
    public final int repeatCount;
    public final boolean useMutableContext;

    PreloadParam(Builder builder) {
        context = builder.context;
        layoutIds = builder.layoutIds;
        repeatCount = builder.repeatCount;
        useMutableContext = builder.useMutableContext;
    }

    public static class Builder {
        final Context context;
        final List<Integer> layoutIds = new ArrayList<>();
        int repeatCount = 1;
        boolean useMutableContext;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addLayoutId(int layoutId) {
            layoutIds.add(layoutId);
            return this;
        }

        public Builder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public Builder setUseMutableContext(boolean useMutableContext) {
            this.useMutableContext = useMutableContext;
            return this;
        }

        public PreloadParam build() {
            return new PreloadParam(this);
        }
    }
}
