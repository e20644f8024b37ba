/*
 * Declares the operations a page host offers as a MutableService. These cover binding data and
 * views, finding views, activities, fragments, page models and bundle info by index or by view,
 * navigating and opening pages, sending events, and setting page state such as arguments, flags,
 * tags, style and visibility. The interface holds no state; what each call does is left to its
 * implementation.
 */
package page2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kuaishou.krn.instance.JsFramework;

import app.bridge13.BridgeContext2;

import app.callback2.ResultCallback;

import app.krn2.MeasureListener;

import io.reactivex.Single;

import pages.PageItem;

import kds.logger.BundleInfo;
import krnpage.KrnPage;

import kds.logger.BundleInfo;

import plugin3.MutableService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import launch.RnLaunchModel;
import app.preference.ViewHolderInfo;

import bundle.InteractiveArea;

public interface PageContainer extends MutableService {
    /**
     * Registers an InteractiveArea listener; unregisterPageCallback takes the same type to remove
     * one, and registerPageCallback also adds one.
     */
    void addPageListener(@NotNull InteractiveArea pageEventListener);

    /**
     * Binds possibly null data using the given bridge context.
     */
    void bindData(@Nullable Object data, @NotNull BridgeContext2 context);

    /**
     * The listener is paired with the view being bound, so measurement results can be reported
     * back for it.
     */
    void bindView(@NotNull View view, @NotNull MeasureListener listener);

    @Nullable
    View findItemView(@Nullable Object obj, int i);

    @Nullable
    View findParentView(@Nullable View view);

    @Nullable
    View findSubView(@Nullable Object obj, int i);

    @Nullable
    Activity getActivityAt(int index);

    /**
     * The fragment arrives asynchronously as a Single, which emits one fragment or an error.
     */
    @NotNull
    Single<Fragment> getFragmentFactory();

    /**
     * The default framework is passed in for use when the URL, which may be null, does not settle
     * the type; the result is an int code.
     */
    int getFrameworkType(@Nullable String url, @NotNull JsFramework defaultFramework);

    /**
     * Nullable, so callers must handle the case where no ratio is known.
     */
    @Nullable
    Double getDisplayRatio();

    @Nullable
    RnLaunchModel getPageAt(int index);

    @Nullable
    BundleInfo getPageInfo(@NotNull View view);

    @Nullable
    KrnPage getPageModel(int index);

    @NotNull
    List<PageItem> getPageItems();

    @Nullable
    BundleInfo getTabItem(int index);

    @Nullable
    ViewHolderInfo getViewHolder(@Nullable View pageItem);

    @Nullable
    String getViewTag(@Nullable View view);

    void handleUri(@Nullable Uri uri);

    /**
     * A nullable Boolean, so null is a third state separate from true and false.
     */
    @Nullable
    Boolean getEnableFlag();

    boolean isPageEnabled(@Nullable String pageName);

    boolean isViewAttached(@Nullable View view);

    boolean isViewVisible(@Nullable View view);

    void navigateTo(@Nullable Context context, @NotNull String url, @Nullable Object params, @Nullable Object extra);

    void onContextReady(@NotNull Context context);

    void openPage(@Nullable Context context, @NotNull String onClickEvent, @Nullable Object onClickCallback);

    /**
     * Same inputs as openPage plus a request code, so a result can be matched to the request that
     * asked for it.
     */
    void openPageForResult(@Nullable Context context, int requestCode, @NotNull String onClickEvent, @Nullable Object onClickCallback);

    /**
     * Marked deprecated, pointing callers to a unified event bus; the event meta here is any
     * object.
     */
    @kotlin.Deprecated(message = "推荐使用统一事件总线, https://docs.example/event-bus")
    void postEvent(@NotNull String eventType, @Nullable Object eventMeta);

    void preloadPage(@NotNull Context context);

    void unregisterPageCallback(@NotNull InteractiveArea pageEventListener);

    void refreshPage();

    /**
     * Deprecated for the same reason as postEvent, and differs from it only in taking the meta as
     * a string.
     */
    @kotlin.Deprecated(message = "推荐使用统一事件总线, https://docs.example/event-bus")
    void sendEvent(@NotNull String eventType, @Nullable String eventMeta);

    void setHeader(@Nullable RnLaunchModel header);

    void setItemAttribute(int index, @NotNull String tagText, @Nullable Object model);

    void setSceneLaunchModel(@NotNull String key, @Nullable RnLaunchModel launchModel);

    void setPageArgument(@NotNull String argument, @Nullable Object value);

    /**
     * Takes a whole list of InteractiveArea callbacks, unlike the single-listener register and
     * unregister calls.
     */
    void setPageCallbacks(@NotNull List<InteractiveArea> callbacks);

    void setPageFlag(@NotNull String key, boolean enabled);

    void setPageStyle(@Nullable ResultCallback styleCallback);

    void setPageUri(@NotNull String key, @Nullable Uri baseUri);

    void setRefreshable(boolean isRefreshable);

    /**
     * Receives a tab count together with a visibility flag.
     */
    void setTabVisible(int tabCount, boolean isVisible);

    void setTags(@NotNull List<String> tagList);

    void setViewAttribute(@Nullable View view, @NotNull String attributeName, @Nullable Object attributeValue);

    void startFragment(@Nullable Fragment fragment, @NotNull String onClickEvent, @Nullable Object onClickCallback);

    /**
     * Maps a non-null input to a possibly null result.
     */
    @Nullable
    Object transformItem(@NotNull Object input);

    void registerPageCallback(@NotNull InteractiveArea pageEventListener);
}
