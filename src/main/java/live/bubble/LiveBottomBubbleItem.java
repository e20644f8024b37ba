/*
 * One bottom bubble entry holding its widget, priority, remaining time, landscape flag and
 * callback, copied from a Builder. Items order by descending priority and, at equal priority, by
 * ascending creation time, so sorting puts the most important, oldest bubble first. Each method
 * first lets PatchProxy supply a result and skips its own body when it does.
 */
package live.bubble;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class LiveBottomBubbleItem implements Comparable {
    public  Object widget;
    public int priority;
    public long timestampMs;
    public long leftTimeMs;
    public boolean isShowInLandscape;
    public boolean enableForceBreakup;
    public BubbleCallback callback;

    public String toString() {
        Object patch = PatchProxy.apply(this, LiveBottomBubbleItem.class, "2");
        if (patch != PatchProxyResult.class) {
            return (String)patch;
        } else {
            return "LiveBottomBubbleItemInfo{mLiveBottomBubbleWidget=" + this.widget + ", mPriority=" + this.priority
                    + ", mTimestampMs=" + this.timestampMs + ", mLeftTimeMs=" + this.leftTimeMs
                    + ", mIsShowInLandscape=" + this.isShowInLandscape + ", mEnableForceBreakup=" + this.enableForceBreakup
                    + ", mLiveBottomBubbleCallback=" + this.callback + "}";
        }
    }

    public int compareTo(Object other) {
        LiveBottomBubbleItem item = (LiveBottomBubbleItem) other;
        int priority = this.priority;
        int otherPriority = item.priority;
        // Example: priority 5 against 3 gives 3 - 5 = -2, so the priority-5 item sorts first; at
        // equal priority, timestamps 1000 and 1500 give -500, so the older item sorts first.
        return priority == otherPriority ? (int) (this.timestampMs - item.timestampMs) : otherPriority - priority;
    }

    public LiveBottomBubbleItem(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, LiveBottomBubbleItem.class, "1")) {
            return;
        }

        this.widget = builder.widget;
        this.priority = builder.priority;
        this.leftTimeMs = builder.leftTimeMs;
        this.callback = builder.callback;
        // Creation time comes from the wall clock rather than the builder and breaks priority ties
        // in compareTo.
        this.timestampMs = System.currentTimeMillis();
        this.isShowInLandscape = builder.isShowInLandscape;
    }


    public static class Builder<T extends LiveBottomBubbleItem.Builder> {
        public  Object widget;
        public  int priority;
        public long leftTimeMs;
        public boolean isShowInLandscape;
        public  BubbleCallback callback;

        public Builder() {
            if (PatchProxy.applyVoid(this, Builder.class, "1")) {
                return;
            }

            // Priority defaults to 5; if PatchProxy handles the constructor instead, the field
            // stays 0.
            this.priority = 5;
        }

    }
}
