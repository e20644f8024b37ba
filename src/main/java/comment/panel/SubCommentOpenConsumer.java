/*
 * Opens a reply panel over the activity when a sub comment arrives. It closes any earlier panel
 * and builds a sub comment page list with browse mode on. Unless PatchProxy supplies a panel, it
 * then puts a fresh wrapper view on top of the activity content and derives sub-mode params and
 * config. These become a single CommentTabBuilder tab inside a DefaultTabsPanel, which is attached
 * into the wrapper's container and given back-press, dismiss and lifecycle listeners. The panel is
 * kept in fragment.subCommentPanel, which the next call uses to close it before opening another.
 */
package comment.panel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.component.tabs.panel.DefaultTabsPanel;
import com.kwai.component.tabs.panel.TabItem;
import com.kwai.component.tabs.panel.TabsPanel;
import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.comment.CommentConfig;
import com.velbeno.gifshow.comment.CommentHelper;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.comment.CommentParams;
import com.velbeno.gifshow.comment.CommentTipsConfig;
import com.velbeno.gifshow.comment.common.CommonCommentsFragment;
import com.velbeno.gifshow.comment.fragment.CommentsFragment;
import com.velbeno.gifshow.entity.QPhoto;

import commenttab.CommentTabBinder;
import commenttab.CommentTabBuilder;
import commenttab.CommentTabInitializer;
import commenttab.CommentTabSelectListener;
import commentui.CommentWindowUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

import app.base2.DimensionUtils;
import util.ViewUtils;
import subcomment.SubCommentPageList;
import subcomment.SubCommentPageLists;
import subpanel.SubCommentPanelHelper;
import subpanel.SubCommentProvider;
import subpanel.SubPanelBackPressListener;
import subpanel.SubPanelDismissListener;
import subpanel.SubPanelLifecycleListener;
import tabcontext.CommentTabContext;
import panelcore.PanelStyle;
import tabspanel.PanelFragmentFactory;
import tabspanel.TabsPanelFactory;

public final class SubCommentOpenConsumer implements Consumer {
    public final CommentPanelFragment fragment;

    @Override
    public final void accept(Object o) {
        CommentPanelFragment fragment = this.fragment;
        QComment comment = (QComment) o;
        Objects.requireNonNull(fragment);
        // Only comments for which isSub() is true open a panel; other comments are ignored.
        if (comment.isSub()) {
            TabsPanel currentPanel = fragment.subCommentPanel;
            // Animation is switched off so the previous panel closes at once, before its
            // replacement is built.
            if (currentPanel != null) {
                currentPanel.setAnimated(false);
                fragment.subCommentPanel.dismiss();
            }
            fragment.guideController.hide();
            // The guide and the soft keyboard are hidden before the panel covers the screen.
            CommentWindowUtils.hideSoftInput(fragment.getActivity().getWindow());
            // The browse flags go onto the result of copy(), not onto the fragment's
            // mPageListConfig itself.
            CommentPageListConfig pageListConfig = fragment.commentConfig.mPageListConfig.copy();
            pageListConfig.mEnableLimitFirstRequestMinDuration = true;
            pageListConfig.mEnableSubBrowseMode = true;
            // Unlike the page list flags, mForceTipsCenter is written into the fragment's own
            // commentConfig, so it stays set after this call.
            fragment.commentConfig.mTipsConfig.mForceTipsCenter = true;
            QComment mParent = comment.mParent;
            SubCommentPageList subPageList = SubCommentPageLists.create(fragment.commentParams.mQPhoto, comment, pageListConfig);
            // The observer gets the fragment, this page list and the parent comment.
            subPageList.registerObserver(new SubPageListObserver(fragment, subPageList, mParent));
            QPhoto qPhoto = fragment.commentParams.mQPhoto;
            // The activity is cast to GifshowActivity, which supplies the fragment manager and the
            // back-press registration used below.
            GifshowActivity gifshowActivity = (GifshowActivity) fragment.getActivity();
            CommentParams commentParams = fragment.commentParams;
            CommentConfig commentConfig = fragment.commentConfig;
            CommentsFragment commentsFragment = fragment.commentsFragment;
            int floatEditorTheme = fragment.floatEditorTheme;
            SubCommentHelperCallback helperCallback = new SubCommentHelperCallback(fragment);
            boolean isAnchorComment;
            // Anchor status is a reference comparison, so an equal but distinct comment object
            // does not count as the anchor.
            if (fragment.anchorComment == comment) {
                isAnchorComment = true;
            } else {
                isAnchorComment = false;
            }
            Object patchResult;
            TabsPanel panel;
            // Hotfix hook: the built-in body runs only when no patch handles the call
            if (PatchProxy.isSupport2(SubCommentPanelHelper.class, "1") && (patchResult = PatchProxy.apply(new Object[]{comment, qPhoto,
                    gifshowActivity, commentParams, commentConfig, commentsFragment, Integer.valueOf(floatEditorTheme), subPageList,
                    helperCallback, Boolean.valueOf(isAnchorComment)}, null, SubCommentPanelHelper.class, "1"))
                    != PatchProxyResult.class) {
                panel = (TabsPanel) patchResult;
            } else {
                ViewGroup viewGroup = (ViewGroup) ViewUtils.getContentView(gifshowActivity);
                // A wrapper left in the content view by an earlier panel is found by id and
                // removed, so it does not stay underneath the new one.
                FrameLayout oldWrapper = (FrameLayout) viewGroup.findViewById(R.id.comment_sub_panel_wrapper);
                if (oldWrapper != null) {
                    viewGroup.removeView(oldWrapper);
                }
                // The wrapper holds the fragment container and an editor background. Both fill it,
                // and the background starts GONE.
                FrameLayout wrapper = new FrameLayout(commentsFragment.getView().getContext());
                FrameLayout container = new FrameLayout(commentsFragment.getView().getContext());
                container.setId(R.id.comment_sub_panel_container);
                wrapper.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View editorBackground = new View(commentsFragment.getView().getContext());
                editorBackground.setBackgroundResource(2131105968);
                editorBackground.setId(R.id.comment_sub_panel_editor_background);
                editorBackground.setVisibility(View.GONE);
                wrapper.addView(editorBackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The wrapper fills the content view, and bringToFront puts it above the existing
                // children so the panel draws over the page.
                viewGroup.addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                wrapper.bringToFront();
                // The panel gets its own params and config from copy(); the params point at this
                // comment, and the anchor comment and conversation features are turned off for the
                // reply list.
                CommentParams subParams = commentParams.copy();
                CommentConfig subConfig = commentConfig.copy();
                subParams.mComment = comment;
                subConfig.mDisableAnchorComment = true;
                // Sub browse mode and the minimum first request duration are also set in
                // subConfig's page list settings, matching the page list built above.
                subConfig.mPageListConfig.mEnableLimitFirstRequestMinDuration = true;
                subConfig.mEnableConversation = false;
                subConfig.mEnableFixScrollError = true;
                CommentTipsConfig commentTipsConfig = subConfig.mTipsConfig;
                commentTipsConfig.mDisableEmptyCommentGuide = true;
                // The empty view uses its own texts and image and a 20.5 dp upward shift, and the
                // empty comment guide is disabled.
                commentTipsConfig.mEmptyTextResId = 2131756915;
                commentTipsConfig.mEmptySubTextResId = 2131756916;
                commentTipsConfig.mEmptyViewTranslationY = -DimensionUtils.dip2px(20.5F);
                subConfig.mTipsConfig.mEmptyRes = 2131231621;
                // The context's theme style is used only when the config has none; for example,
                // mThemeStyle 0 with a helper result of 2 becomes 2, while a config value of 1
                // stays 1.
                if (subConfig.mThemeStyle == 0 && SubCommentPanelHelper.getThemeStyle(commentsFragment.getView().getContext()) != 0) {
                    subConfig.mThemeStyle = SubCommentPanelHelper.getThemeStyle(commentsFragment.getView().getContext());
                }
                // The fragment's float editor theme carries over to the sub panel's editor.
                subConfig.mEditorConfig.mFloatEditorTheme = floatEditorTheme;
                subConfig.mPageListConfig.mEnableSubBrowseMode = true;
                // The tab is built at index 0, which becomes tabBuilder.tabIndex for the TabItem
                // below.
                CommentTabBuilder tabBuilder = new CommentTabBuilder(qPhoto, subParams, subConfig, 0);
                // For this setter and the next two, the field on tabBuilder is assigned only when
                // PatchProxy returns PatchProxyResult.class.
                Object pageListResult = PatchProxy.applyOneRefs(subPageList, tabBuilder, CommentTabBuilder.class, "5");
                if (pageListResult != PatchProxyResult.class) {
                    CommentTabBuilder patchedBuilder = (CommentTabBuilder) pageListResult;
                } else {
                    Intrinsics.checkNotNullParameter(subPageList, "pageList");
                    tabBuilder.pageList = subPageList;
                }
                CommentHelper commentHelper = new CommentHelper();
                // The helper is given helperCallback, which holds the fragment.
                commentHelper.addCallback(helperCallback);
                Object helperResult = PatchProxy.applyOneRefs(commentHelper, tabBuilder, CommentTabBuilder.class, "4");
                if (helperResult != PatchProxyResult.class) {
                    CommentTabBuilder patchedBuilder = (CommentTabBuilder) helperResult;
                } else {
                    Intrinsics.checkNotNullParameter(commentHelper, "helper");
                    tabBuilder.helper = commentHelper;
                }
                SubCommentProvider subCommentProvider = new SubCommentProvider();
                Object providerResult = PatchProxy.applyOneRefs(subCommentProvider, tabBuilder, CommentTabBuilder.class, "11");
                if (providerResult != PatchProxyResult.class) {
                    CommentTabBuilder patchedBuilder = (CommentTabBuilder) providerResult;
                } else {
                    Intrinsics.checkNotNullParameter(subCommentProvider, "provider");
                    tabBuilder.provider = subCommentProvider;
                }
                // The title is set directly on tabBuilder without a PatchProxy check.
                tabBuilder.title = DimensionUtils.getString(2131756914);
                TabsPanelConfig.Builder panelConfigBuilder = new TabsPanelConfig.Builder();
                TabsPanelConfig panelConfig = panelConfigBuilder.config;
                // The panel closes on outside clicks, can be dragged, follows the sub config's
                // theme, and disables white style when the config does not support white comments.
                panelConfig.closeOnOutsideClick = true;
                panelConfig.draggable = true;
                panelConfig.themeStyle = subConfig.mThemeStyle;
                panelConfig.disableWhiteStyle = !subConfig.mIsSupportWhiteComment;
                // STYLE1 is also kept in the local style so the build step below can compare
                // against it.
                TabsPanelConfig.Style style = panelConfig.style = TabsPanelConfig.Style.STYLE1;
                int backgroundColor = DimensionUtils.getColor(2131101321);
                panelConfigBuilder.config.backgroundColor = backgroundColor;
                Object tabResult = PatchProxy.apply(tabBuilder, CommentTabBuilder.class, "12");
                TabItem tab;
                if (tabResult != PatchProxyResult.class) {
                    tab = (TabItem) tabResult;
                } else {
                    QPhoto photo = tabBuilder.photo;
                    CommentParams params = tabBuilder.params;
                    CommentConfig config = tabBuilder.config;
                    // The arguments bundle normally wraps params and config with Parcels under
                    // COMMENT_PARAMS and COMMENT_CONFIG; null params become a new CommentParams,
                    // and the photo is written into params before wrapping.
                    Object argumentsResult = PatchProxy.applyThreeRefs(photo, params, config, null, CommentsFragment.class, "20");
                    Bundle bundle;
                    if (argumentsResult != PatchProxyResult.class) {
                        bundle = (Bundle) argumentsResult;
                    } else {
                        bundle = new Bundle();
                        if (params == null) {
                            params = new CommentParams();
                        }
                        params.mQPhoto = photo;
                        bundle.putParcelable("COMMENT_PARAMS", Parcels.wrap(params));
                        bundle.putParcelable("COMMENT_CONFIG", Parcels.wrap(config));
                    }
                    Class<CommonCommentsFragment> fragmentClass = CommonCommentsFragment.class;
                    int tabIndex = tabBuilder.tabIndex;
                    // The tab hosts a CommonCommentsFragment built from that bundle and tagged
                    // COMMENT_AREA.
                    tab = new TabItem(fragmentClass, bundle, "COMMENT_AREA", tabIndex);
                    // The tab context carries the builder's helper, page list, provider, listeners
                    // and logger, and is shared by the initializer and binder created next.
                    CommentTabContext tabContext = new CommentTabContext();
                    tabContext.helper = tabBuilder.helper;
                    tabContext.commentListener = tabBuilder.commentListener;
                    tabContext.panelHost = tabBuilder.panelHost;
                    tabContext.pageList = tabBuilder.pageList;
                    tabContext.scrollListener = tabBuilder.scrollListener;
                    tabContext.loadListener = tabBuilder.loadListener;
                    tabContext.itemClickListener = tabBuilder.itemClickListener;
                    tabContext.editorListener = tabBuilder.editorListener;
                    tabContext.provider = tabBuilder.provider;
                    tabContext.commentLogger = tabBuilder.commentLogger;
                    tab.fragmentInitializer = new CommentTabInitializer(tabContext, tabBuilder);
                    tab.fragmentBinder = new CommentTabBinder(tab, tabContext, tabBuilder);
                    tab.tabListener = tabBuilder.tabListener;
                    tab.selectListener = new CommentTabSelectListener(tabBuilder);
                }
                // The panel holds just this one tab, with the tab strip hidden and single tab mode
                // on.
                List tabs = Collections.singletonList(tab);
                TabsPanelConfig tabsConfig = panelConfigBuilder.config;
                tabsConfig.tabs = tabs;
                tabsConfig.hideTabStrip = true;
                tabsConfig.singleTabMode = true;
                Object buildResult = PatchProxy.apply(panelConfigBuilder, TabsPanelConfig.Builder.class, "2");
                TabsPanelConfig builtConfig;
                if (buildResult != PatchProxyResult.class) {
                    builtConfig = (TabsPanelConfig) buildResult;
                } else {
                    TabsPanelConfig targetConfig = panelConfigBuilder.config;
                    // When no view provider is set, one is chosen by style. STYLE1, STYLE2 and
                    // STYLE_AI_TEXT each get a PanelStyle with their own layout, STYLE2 using the
                    // top close view, and DEFAULT gets createDefaultStyle(). Since style was set
                    // to STYLE1 above and no provider was given, the STYLE1 branch runs here.
                    if (targetConfig.tabsPanelViewProvider == null) {
                        TabsPanelConfig.Style panelStyle = targetConfig.style;
                        if (panelStyle == style) {
                            Object providerPatch = PatchProxy.apply(null, TabsPanelConfig.class, "3");
                            PanelStyle viewProvider;
                            if (providerPatch != PatchProxyResult.class) {
                                viewProvider = (PanelStyle) providerPatch;
                            } else {
                                viewProvider = new PanelStyle(2131559488, R.id.tabs_panel_tab_strip,
                                        R.id.tabs_panel_panel_tab_host_view_pager);
                                viewProvider.setCloseViewId(R.id.tabs_panel_close);
                                viewProvider.setTitleStubId(R.id.tabs_panel_title_layout_stub);
                            }
                            targetConfig.tabsPanelViewProvider = viewProvider;
                        } else if (panelStyle == TabsPanelConfig.Style.STYLE2) {
                            Object providerPatch = PatchProxy.apply(null, TabsPanelConfig.class, "4");
                            PanelStyle viewProvider;
                            if (providerPatch != PatchProxyResult.class) {
                                viewProvider = (PanelStyle) providerPatch;
                            } else {
                                viewProvider = new PanelStyle(2131559489, R.id.tabs_panel_tab_strip,
                                        R.id.tabs_panel_panel_tab_host_view_pager);
                                viewProvider.setCloseViewId(R.id.tabs_panel_close_top);
                                viewProvider.setTitleStubId(R.id.tabs_panel_title_layout_stub);
                            }
                            targetConfig.tabsPanelViewProvider = viewProvider;
                        } else if (panelStyle == TabsPanelConfig.Style.STYLE_AI_TEXT) {
                            Object providerPatch = PatchProxy.apply(null, TabsPanelConfig.class, "5");
                            PanelStyle viewProvider;
                            if (providerPatch != PatchProxyResult.class) {
                                viewProvider = (PanelStyle) providerPatch;
                            } else {
                                viewProvider = new PanelStyle(2131559490, R.id.tabs_panel_tab_strip,
                                        R.id.tabs_panel_panel_tab_host_view_pager);
                                viewProvider.setCloseViewId(R.id.tabs_panel_close);
                                viewProvider.setTitleStubId(R.id.tabs_panel_title_layout_stub);
                            }
                            targetConfig.tabsPanelViewProvider = viewProvider;
                        } else if (panelStyle == TabsPanelConfig.Style.DEFAULT) {
                            targetConfig.tabsPanelViewProvider = TabsPanelConfig.createDefaultStyle();
                        }
                    } else if (targetConfig.style != TabsPanelConfig.Style.DEFAULT) {
                        // A preset view provider is accepted only together with the DEFAULT style;
                        // any other style throws.
                        throw new IllegalArgumentException("only default style panel support tabsPanelViewProvider param ");
                    }
                    builtConfig = panelConfigBuilder.config;
                }
                // Unless PatchProxy returns a panel, a DefaultTabsPanel is made from the built
                // config, with a factory that creates TabsPanelHostFragment instances.
                Object panelResult = PatchProxy.applyOneRefs(builtConfig, null, TabsPanelFactory.class, "1");
                if (panelResult != PatchProxyResult.class) {
                    panel = (TabsPanel) panelResult;
                } else {
                    PanelFragmentFactory fragmentFactory = TabsPanelHostFragment::new;
                    panel = new DefaultTabsPanel(builtConfig, fragmentFactory);
                }
                // The time is read just before attach and handed to the lifecycle listener along
                // with the views and the comment.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The panel is attached into the container created above, so the wrapper must
                // already be in the content view at this point.
                panel.attach(gifshowActivity.getSupportFragmentManager(), R.id.comment_sub_panel_container);
                SubPanelBackPressListener backPressListener = new SubPanelBackPressListener(panel);
                // The back-press handler is registered on the activity and also passed to the
                // lifecycle listener, together with the view group and wrapper.
                gifshowActivity.addBackPressHandler(backPressListener);
                SubPanelLifecycleListener lifecycleListener = new SubPanelLifecycleListener(gifshowActivity, backPressListener, panel,
                        viewGroup, wrapper, commentsFragment, elapsedRealtime, comment, isAnchorComment);
                panel.addDismissListener(new SubPanelDismissListener(panel));
                // The lifecycle listener is installed as the panel's single listener through a
                // one-element list.
                panel.setLifecycleListeners(Collections.singletonList(lifecycleListener));
                PatchProxy.onMethodExit(SubCommentPanelHelper.class, "1");
            }
            // The panel is stored before it is shown, which lets the next sub comment find and
            // dismiss it at the top of accept.
            fragment.subCommentPanel = panel;
            panel.show(true, 0);
        }
    }

    public SubCommentOpenConsumer(CommentPanelFragment fragment) {
        this.fragment = fragment;
    }
}
