/*
 * Backs a list of user profile cards with one footer slot after the profile rows. m() gives the
 * row count plus that slot, o() maps positions to view types with 16 for the footer, and n()
 * derives stable ids from user ids. onCreatePresenterHolder builds the footer, a loading view plus
 * an optional custom footer, for type 16, and otherwise a card presenter chosen by view type from
 * protocolFactory. getExtraContexts hands every card the same context list. An empty list gets a
 * footer slot only after loadingView has been set by creating a footer holder.
 */
package obsavel;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.framework.model.user.UserProfile2;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.album.widget.LoadingView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import detail.binding.CardView;
import detail.binding.ItemAdapter;

import com.google.common.base.Supplier;

import pymkconfig.CardAction;
import page.PageContext;
import pymkconfig.PymkProtocolFactory;

import appcontext.AppContextHolder;
import collect.ListUtils;
import util.ViewUtils;

import app.rentarel.log.PymkLogger;
import pymkcore.PymkViewHolder;

import layout.LayoutInflaterUtil;

import logging7.KsLogger;

import app.feed.panel.BasePresenter;
import app.feed.panel.EmptyPresenter;

import pymk.PymkCallerContext;

import app.rentarel.recommend.RecommendUserSource;

import service.registry.TaggedValue;

import user.alias.AliasCallerContext;

/**
 * protocolFactory must be set before m() or update() run, because both dereference it without a
 * null check.
 */
public final class PymkPresenter extends ItemAdapter<UserProfile2> {
    public static final String TAG;
    public PageContext adapterConfig;
    public PymkCallerContext callerContext;
    public ArrayList<Object> cachedItems;
    public boolean hasFooter;

    @NonNull
    public Map<UserProfile2, Long> itemIds = new WeakHashMap<UserProfile2, Long>();
    /**
     * Set while a footer holder is created. m() reads it, so until then an empty list reports no
     * footer slot.
     */
    public View loadingView;
    /**
     * Custom footer inflated from pymkParams. It is null until a footer holder inflates one, and
     * it is placed under the loading view.
     */
    public View footerView;
    public CardAction pymkParams;
    public PymkProtocolFactory protocolFactory;

    static {
        TAG = "b";
    }
    
    @Override
    public final int m() {
        Object apply = PatchProxy.apply(this, PymkPresenter.class, "10");
        if (apply != PatchProxyResult.class) {
            return ((Number)apply).intValue();
        } else {
            int n = super.m();
            apply = PatchProxy.apply(this, PymkPresenter.class, "9");
            // Example: with super.m() at 5 and the factory enabled, the count is 6. With the
            // factory disabled, it stays 5.
            int n2 = 0;
            if (apply != PatchProxyResult.class) {
                n2 = ((Number)apply).intValue();
            } else {
                // one extra slot for the footer unless it is suppressed
                if (protocolFactory.isDisabled() || loadingView == null && isEmpty()) {
                    n2 = 0;
                } else {
                    n2 = 1;
                }
            }
            return n + n2;
        }
    }
    
    @Override
    public final int o(int n) {
        Object applyInt = PatchProxy.applyInt(PymkPresenter.class, "8", this, n);
        if (applyInt != PatchProxyResult.class) {
            return ((Number)applyInt).intValue();
        } else if (n >= super.m()) {
            return 16;
        } else {
            UserProfile2 oProfile2 = getItem(n);
            if (oProfile2 != null) {
                return oProfile2.mViewType;
            } else {
                // A missing profile falls back to view type 10.
                return 10;
            }
        }
    }
    
    @Override
    public long n(final int n) {
        final Object applyInt = PatchProxy.applyInt(PymkPresenter.class, "25", this, n);
        if (applyInt != PatchProxyResult.class) {
            return ((Number)applyInt).longValue();
        } else {
            final UserProfile2 oProfile2 = getItem(n);
            if (oProfile2 != null) {
                if (oProfile2.mUser != null) {
                    Long value;
                    // Ids are computed once per profile and then read from the cache, so the id
                    // stays the same across rebinds.
                    if ((value = itemIds.get(oProfile2)) == null) {
                        final Object applyOneRefs = PatchProxy.applyOneRefs(oProfile2.mUser.mId, this, PymkPresenter.class, "26");
                        Long o;
                        if (applyOneRefs != PatchProxyResult.class) {
                            o = (Long)applyOneRefs;
                        } else {
                            o = null;
                            try {
                                // The user id is parsed as a long. A non-numeric id such as "abc"
                                // throws and falls through to the profile's hashCode below.
                                o = Long.valueOf(oProfile2.mUser.mId);
                            } catch (Throwable t) {
                            }
                        }
                        if (o == null) {
                            o = (long)oProfile2.hashCode();
                        }
                        // When the cache is empty, it is replaced by a new map sized to the
                        // current count from m().
                        if (itemIds.isEmpty()) {
                            itemIds = new WeakHashMap<UserProfile2, Long>(this.m());
                        }
                        itemIds.put(oProfile2, o);
                        value = o;
                    }
                    return value;
                }
            }
            // A null profile, or a profile without a user, gets id 0, so all such rows share one
            // id.
            return 0L;
        }
    }
    
    @Override
    public CardView onCreatePresenterHolder(final ViewGroup viewGroup, int viewType) {
        final Object applyObjectInt = PatchProxy.applyObjectInt(PymkPresenter.class, "4", this, viewGroup, viewType);
        if (applyObjectInt != PatchProxyResult.class) {
            return (CardView)applyObjectInt;
        }
        PymkLogger.log(PymkPresenter.TAG, "onCreatePresenterHolder() , viewType is " + viewType);
        final PresenterV2 presenterV2 = new PresenterV2();
        View o;
        // Type 16 is the footer slot that o() returns for positions past the profile rows.
        if (viewType == 16) {
            final Object applyTwoRefs = PatchProxy.applyTwoRefs(presenterV2, viewGroup, this, PymkPresenter.class, "5");
            if (applyTwoRefs != PatchProxyResult.class) {
                o = (View)applyTwoRefs;
            } else {
                o = LayoutInflaterUtil.inflate(viewGroup, 2131558902, false, adapterConfig.getInflateOptions());
                final LinearLayout linearLayout = (LinearLayout)o.findViewById(R.id.pymkFooterLayout);
                final Object applyTwoRefs2 = PatchProxy.applyTwoRefs(presenterV2, linearLayout, this, PymkPresenter.class, "6");
                if (applyTwoRefs2 != PatchProxyResult.class) {
                    loadingView = (View)applyTwoRefs2;
                }
                else {
                    // Assigning loadingView here is what lets m() keep a footer slot for an empty
                    // list afterwards.
                    loadingView = new LoadingView(linearLayout.getContext(), 2131820933);
                }
                final CardAction pymkParams = this.pymkParams;
                if (pymkParams != null) {
                    final Object applyFooterEnabled = PatchProxy.apply(pymkParams, CardAction.class, "17");
                    boolean footerEnabled;
                    if (applyFooterEnabled != PatchProxyResult.class) {
                        footerEnabled = (Boolean)applyFooterEnabled;
                    }
                    else {
                        // without a supplier the footer is enabled
                        final Supplier<Boolean> footerEnabledSupplier = pymkParams.footerEnabled;
                        footerEnabled = footerEnabledSupplier == null || footerEnabledSupplier.get().booleanValue();
                    }
                    if (footerEnabled) {
                        final Object applyTwoRefs3 = PatchProxy.applyTwoRefs(presenterV2, linearLayout, this, PymkPresenter.class, "7");
                        View footer;
                        if (applyTwoRefs3 != PatchProxyResult.class) {
                            footer = (View)applyTwoRefs3;
                        }
                        else if (this.pymkParams.getFooterLayoutId() != 0) {
                            footer = LayoutInflaterUtil.inflate(linearLayout, this.pymkParams.getFooterLayoutId(), false, adapterConfig.getInflateOptions());
                            if (this.pymkParams.getFooterBinder() != null) {
                                this.pymkParams.getFooterBinder().bind(presenterV2);
                            }
                        }
                        else {
                            footer = null;
                        }
                        this.footerView = footer;
                    }
                }
                // The loading view goes first at full width, with the custom footer stacked under
                // it.
                linearLayout.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (this.footerView != null) {
                    linearLayout.addView(this.footerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The footer is shown only when the page list reports no more pages and is not a
                // RecommendUserSource; otherwise it is hidden.
                if (this.pymkParams != null && this.pymkParams.getPageList() != null && !this.pymkParams.getPageList().hasMore() && !(this.pymkParams.getPageList() instanceof RecommendUserSource)) {
                    ViewUtils.setVisibility(View.VISIBLE, this.footerView);
                }
                else {
                    ViewUtils.setVisibility(View.GONE, this.footerView);
                }
                // The loading view always starts hidden in a newly created footer holder.
                ViewUtils.setVisibility(View.GONE, loadingView);
            }
        } else {
            final PymkProtocolFactory protocolFactory = this.protocolFactory;
            final PageContext adapterConfig = this.adapterConfig;
            Objects.requireNonNull(protocolFactory);
            final Object applyIntObject = PatchProxy.applyIntObject(PymkProtocolFactory.class, "2", protocolFactory, viewType, adapterConfig);
            BasePresenter basePresenter;
            if (applyIntObject != PatchProxyResult.class) {
                basePresenter = (BasePresenter)applyIntObject;
            }
            else {
                // Other view types map to a presenter class registered in
                // protocolFactory.presenterClasses, which is built by reflection through its
                // PageContext constructor.
                final Class clazz = protocolFactory.presenterClasses.get(viewType);
                if (clazz != null) {
                    try {
                        basePresenter = (BasePresenter)clazz.getConstructor(PageContext.class).newInstance(adapterConfig);
                    }
                    catch (Exception ex) {
                        final String tag = PymkProtocolFactory.TAG;
                        if (!PatchProxy.applyVoidThreeRefs(tag, "onCreatePresenterHolder error ", ex, null, PymkLogger.class, "2")) {
                            KsLogger.error("onCreatePresenterHolder error ", ex, null, "PYMK-TAG", tag);
                        }
                        basePresenter = null;
                    }
                }
                else {
                    basePresenter = null;
                }
                // When no class is registered or construction failed, debug builds throw so the
                // gap is noticed. Other builds log it and use EmptyPresenter so that a holder is
                // still returned.
                if (basePresenter == null) {
                    if (AppContextHolder.debug) {
                        throw new NullPointerException("PymkViewHolderProtocol is null , viewType is " + viewType);
                    }
                    PymkLogger.log(PymkProtocolFactory.TAG, "PymkViewHolderProtocol is null ,viewType is " + viewType);
                    basePresenter = new EmptyPresenter(adapterConfig);
                }
            }
            Objects.requireNonNull(basePresenter);
            final Object applyOneRefs2 = PatchProxy.applyOneRefs(viewGroup, basePresenter, BasePresenter.class, "2");
            if (applyOneRefs2 != PatchProxyResult.class) {
                o = (View)applyOneRefs2;
            }
            else {
                // The row view is inflated from the presenter's own layout id and inflate options.
                o = LayoutInflaterUtil.inflate(viewGroup, basePresenter.getLayoutId(), false, basePresenter.config.getInflateOptions());
            }
            basePresenter.populate(presenterV2);
        }
        // Holders of both kinds span every column when the layout manager is a staggered grid.
        final ViewGroup.LayoutParams layoutParams = o.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)layoutParams).setFullSpan(true);
        }
        return new PymkViewHolder(o, presenterV2, viewType);
    }
    
    @Override
    public ArrayList<Object> getExtraContexts(final int n, final CardView cardView) {
        final Object applyIntObject = PatchProxy.applyIntObject(PymkPresenter.class, "3", this, n, cardView);
        ArrayList<Object> cachedItems;
        if (applyIntObject != PatchProxyResult.class) {
            cachedItems = (ArrayList<Object>)applyIntObject;
        }
        else {
            // The list is built lazily once and then reused for every card. It holds the caller
            // context and a tagged alias context that carries FollowingFilter.INSTANCE.
            if (this.cachedItems == null) {
                this.cachedItems = ListUtils.newArrayList(new Object[] { this.callerContext, new TaggedValue("AUTO_ALIAS_CALLER_CONTEXT", new AliasCallerContext(true, null, FollowingFilter.INSTANCE)) });
            }
            cachedItems = this.cachedItems;
        }
        return cachedItems;
    }
    
    @Override
    public void update() {
        if (!PatchProxy.applyVoid(this, PymkPresenter.class, "23")) {
            // While the protocol factory is disabled, the superclass update is skipped.
            if (!protocolFactory.isDisabled()) {
                super.update();
            }
        }
    }
}
