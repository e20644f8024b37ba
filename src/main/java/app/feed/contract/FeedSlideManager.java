/*
 * Declares a service that holds the double-feed slide configuration and a list of slide
 * controllers. The configuration travels as a Serializable DoubleFeedConfigHolder whose nested
 * DoubleFeedConfig carries four integer thresholds, exposed through a nullable getter and setter.
 * Controllers point back at the manager through setConfig2 and getConfigHolder, while the manager
 * can add, remove, check, attach or replace them as an ArrayList. It also builds presenters,
 * either from a TreeWrapper or from a request id and position.
 */
package app.feed.contract;

import androidx.annotation.NonNull;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import app.tree.view.TreeWrapper;

public interface FeedSlideManager extends Service2 { // 双列流滑动配置管理器
    void clearConfig();

    boolean isConfigLoaded();

    boolean isSlideEnabled();

    /**
     * Nullable, so callers must handle a missing holder.
     */
    @Nullable DoubleFeedConfigHolder getConfigHolder();

    boolean canSlideAt(int position);

    @NotNull PresenterV2 createTreePresenter(@NotNull TreeWrapper wrapper);

    @NotNull PresenterV2 createPresenter(@NotNull String requestId, int position);

    /**
     * Takes the controllers as an ArrayList, the same concrete type that getControllers returns.
     */
    void setControllers(@NotNull ArrayList<FeedSlideController> controllers);

    void setSlideEnabled(boolean slideEnabled);

    void removeController(@NotNull FeedSlideController controller);

    void setConfigHolder(@Nullable DoubleFeedConfigHolder configHolder);

    boolean hasController(@NotNull FeedSlideController controller);

    /**
     * Takes a non-null FragmentActivity named parentFragment, a position and the controller to
     * attach there.
     */
    void attachController(@NonNull @NotNull androidx.fragment.app.FragmentActivity parentFragment, int position, @NotNull FeedSlideController controller);

    void addController(@NotNull FeedSlideController controller);

    boolean isSlideActive();

    @NotNull ArrayList<FeedSlideController> getControllers();

    /**
     * Controller owned by a FeedSlideManager; it is handed its manager through setConfig2 and
     * gives it back, non-null, through getConfigHolder.
     */
    interface FeedSlideController {
        void setConfig2(@NotNull FeedSlideManager config);

        @NotNull FeedSlideManager getConfigHolder();

        boolean isShowing();

        @NotNull String getTag();

        void show();

        void reset();
    }

    /**
     * Mutable holder with public fields and matching accessors; config may be null, and
     * showEveryDay stays false until set.
     */
    final class DoubleFeedConfigHolder implements Serializable {
        @Nullable
        public DoubleFeedConfig config;
        public boolean showEveryDay;

        public final @Nullable DoubleFeedConfig getConfig() {
            return this.config;
        }

        public final boolean getShowEveryDay() {
            return this.showEveryDay;
        }

        public final void setConfig(@Nullable DoubleFeedConfig config) {
            this.config = config;
        }

        public final void setShowEveryDay(boolean showEveryDay) {
            this.showEveryDay = showEveryDay;
        }

        /**
         * Four public int thresholds, each 0 until set; being public, they can be written directly
         * as well as through the setters.
         */
        public static final class DoubleFeedConfig implements Serializable {
            public int doubleFeedSlideCountThreshold;
            public int doubleFeedVideoCountThreshold;
            public int doubleFeedVideoPlaySeconds;
            public int singleFeedVideoCountThreshold;

            public final int getDoubleFeedSlideCountThreshold() {
                return this.doubleFeedSlideCountThreshold;
            }

            public final int getDoubleFeedVideoCountThreshold() {
                return this.doubleFeedVideoCountThreshold;
            }

            public final int getDoubleFeedVideoPlaySeconds() {
                return this.doubleFeedVideoPlaySeconds;
            }

            public final int getSingleFeedVideoCountThreshold() {
                return this.singleFeedVideoCountThreshold;
            }

            public final void setDoubleFeedSlideCountThreshold(int value) {
                this.doubleFeedSlideCountThreshold = value;
            }

            public final void setDoubleFeedVideoCountThreshold(int value) {
                this.doubleFeedVideoCountThreshold = value;
            }

            public final void setDoubleFeedVideoPlaySeconds(int value) {
                this.doubleFeedVideoPlaySeconds = value;
            }

            public final void setSingleFeedVideoCountThreshold(int value) {
                this.singleFeedVideoCountThreshold = value;
            }
        }
    }
}
