/*
 * Shows a tappable alias mark for a user and logs its exposures and clicks. onCreate injects
 * params, doInject pulls the shared caller context and fragment, and onBind resolves the User,
 * sets the first visibility from the cached decision, then subscribes so each User update re-runs
 * the decision through AliasStatusConsumer. The mark's view is inflated from a ViewStub only when
 * first shown, and onUnbind disposes the subscription. Tapping opens the alias dialog, whose save
 * writes the new name back to the User.
 */
package user.alias;

import service.registry.TagLookup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.framework.model.user.User;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.widget.OnViewClickListener;

import app.relation.alias.RelationAliasModifyUtil;

import app.base2.Disposables;
import app.base2.JsonBuilder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import util.text2.StringUtils;
import utility.ViewBinder;
import util.ViewUtils;

/**
 * 显示用户备注标记
 *
 **/
public class UserAliasMarkPresenter extends PresenterV2 {

    /**
     * Style values passed to the constructor; showAlias turns them into a layout choice.
     */
    public static int styleOne = 1;
    public static int styleTwo = 2;
    public static int defaultStyle = 0;

    public int style;
    /**
     * Resolved in onBind and read by showAlias, the click handler and AliasNameListener.
     */
    public User user;
    /**
     * Stays null until showAlias first inflates aliasStub.
     */
    public View aliasView;
    public BaseFragment fragment;
    public ViewStub aliasStub;
    /**
     * Subscription to user updates, made in onBind and disposed in onUnbind.
     */
    public Disposable subscription;
    /**
     * Injected under AUTO_ALIAS_CALLER_CONTEXT; its statusMap and filter drive visibility.
     */
    public AliasCallerContext callerContext;

    /**
     * Created in the constructor and filled through autoInject in onCreate; onBind reads user,
     * position and resolver from it.
     */
    public AliasParams params;

    /**
     * Injection target: both lookups hand out an AliasFieldInjector under the "injector" key so
     * the registry can fill these fields.
     */
    public static class AliasParams extends injection.InjectionParams implements TagLookup {
        public Integer adapterPosition;
        public AliasCallerContext callerContext;
        public User user;

        @Override
        public Object getObjectByTag(String key) {
            // When PatchProxy returns anything other than PatchProxyResult.class, that value
            // replaces the normal result; the same check guards the other methods here.
            Object result = PatchProxy.applyOneRefs(key, this, AliasParams.class, "2");
            if (result != PatchProxyResult.class) {
                return result;
            }

            if (key.equals("injector")) {
                return new AliasFieldInjector();
            }

            return null;
        }

        @Override
        public java.util.Map<java.lang.Class,java.lang.Object> getObjectsByTag(String key){
            Object result = PatchProxy.applyOneRefs(key, this, AliasParams.class, "3");
            if (result != PatchProxyResult.class) {
                return (java.util.Map<java.lang.Class,java.lang.Object>) result;
            }

            // Any key other than "injector" yields a one-entry map with a null value rather than
            // an empty map.
            HashMap<Class, Object> map=new HashMap<>();

            if (key.equals("injector")) {
                map.put(AliasParams.class,new AliasFieldInjector());
            }else {
                map.put(AliasParams.class, null);
            }
            return map;
        }
    }

    public UserAliasMarkPresenter() {
        this(defaultStyle);
    }

    public UserAliasMarkPresenter(int style) {
        super();
        if (PatchProxy.applyVoidInt(UserAliasMarkPresenter.class, "1", this, style)) {
            return;
        }
        this.params = new AliasParams();
        this.style = style;
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, UserAliasMarkPresenter.class, "3")) {
            return;
        }
        // Only the stub is looked up here; its layout is set later in showAlias.
        this.aliasStub = ViewBinder.findView(rootView, R.id.user_alias_mark);
    }

    @Override
    public void onCreate() {
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "4")) {
            return;
        }
        this.autoInject(this.params);
    }

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "2")) {
            return;
        }
        // This context comes from the presenter's own injection, while onBind reads the resolver
        // from params.callerContext.
        this.callerContext = this.inject("AUTO_ALIAS_CALLER_CONTEXT");
        this.fragment = this.inject("FRAGMENT");
    }

    @SuppressLint("RxJavaEmptyErrorConsumer")
    @Override
    public void onBind() {
        Object obj;
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "5")) {
            return;
        }
        AliasParams aliasParams = this.params;
        // A PatchProxy result, if any, is used as the user; otherwise an explicit User wins, and
        // the resolver runs only when both it and a position exist, e.g. resolver.apply(3) for
        // position 3.
        if ((obj = PatchProxy.apply(aliasParams, AliasParams.class, "1")) == PatchProxyResult.class) {
            User user = aliasParams.user;
            if (user != null) {
                obj = user;
            } else {
                Function<Integer,User> function = aliasParams.callerContext.resolver;
                Integer position = aliasParams.adapterPosition;
                obj = function != null && position != null ? function.apply(position) : null;
            }
        }
        this.user = (User)obj;

        // A missing or hidden user gets the mark hidden and no subscription.
        if (user != null && !user.mIsHiddenUser) {
            Boolean show = this.callerContext.statusMap.get(this.user.mId);
            // A stored true is still rechecked with shouldShowAlias; a missing or false entry
            // hides the mark until the observable emits.
            if (show != null && show && shouldShowAlias(this.user)) {
                showAlias();
            } else {
                hideAlias();
            }
            // Starts syncing the User with the fragment's lifecycle before subscribing; errors
            // from the stream go to an ignoring consumer.
            this.user.startSyncWithFragment(this.fragment.lifecycle());
            this.subscription = this.user.observable()
                    .subscribe(new AliasStatusConsumer(this),com.kuaishou.live.playeradapter.statistics.ErrorConsumers.IGNORE);
        } else {
            hideAlias();
        }
    }

    public void showAlias() {
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "7")) {
            return;
        }
        // The stub is inflated only on the first show; styleOne and styleTwo each get their own
        // layout and any other style the default one.
        if (this.aliasView == null) {
            int layoutId = this.style == styleOne ? 2131559542 : (
                    this.style == styleTwo ? 2131559543 : 2131559541);
            this.aliasStub.setLayoutResource(layoutId);
            this.aliasView = this.aliasStub.inflate();
            this.aliasView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                        return;
                    }
                    UserAliasMarkPresenter.this.onAliasIconClick("pencil");
                }
            });
        }
        // The exposure is logged only when statusMap does not yet hold true for this user and the
        // fragment is resumed and visible; AliasStatusConsumer stores true after this call, so one
        // showing logs once.
        Boolean logged = this.callerContext.statusMap.get(this.user != null ? this.user.mId : "");
        if ((logged == null || !logged) && this.fragment.isResumed() && this.fragment.isPageVisible()) {
            logAliasIconShow(this.user, "pencil");
        }
        this.aliasView.setVisibility(View.VISIBLE);
    }

    public void hideAlias() {
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "9")) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden mark takes no layout space.
        ViewUtils.setVisibility(View.GONE,this.aliasView);
    }

    public boolean shouldShowAlias(User user) {
        Object applyOneRefs = PatchProxy.applyOneRefs(user, this, UserAliasMarkPresenter.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A caller-supplied filter fully replaces the default rule, which shows the mark only for
        // followed users while the fragment is resumed and visible.
        Predicate<User> filter = this.callerContext.filter;
        if (filter != null) {
            return filter.apply(user);
        }
        return user.getFollowStatus() == User.FollowStatus.FOLLOWING && this.fragment.isResumed() && this.fragment.isPageVisible();
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.applyVoid(this, UserAliasMarkPresenter.class, "10")) {
            return;
        }
        // Stops user updates so AliasStatusConsumer no longer changes this presenter's views after
        // unbinding.
        Disposables.dispose(this.subscription);
    }

    public final void onAliasIconClick(String iconType) {
        if (PatchProxy.applyVoidOneRefs(iconType, this, UserAliasMarkPresenter.class, "8")) {
            return;
        }
        // Nothing is logged or opened until onBind has resolved a user.
        if (this.user == null) {
            return;
        }
        // The user's third-party type is sent as the click log's entrance value.
        logAliasIconClick(this.user.getThirdPartyType(), this.user, iconType);
        Context context = getContext();
        User dialogUser = this.user;
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        // On save this listener writes the new name back to this.user.
        AliasNameListener nameListener = new AliasNameListener(this);
        // The dialog opens only when PatchProxy does not take over the call.
        if (!PatchProxy.applyVoidFourRefs(context, dialogUser, contentPackage, nameListener, null, RelationAliasModifyUtil.class, "1")) {
            RelationAliasModifyUtil.showAliasDialog(context, dialogUser, "", "", contentPackage, nameListener);
        }
    }

    // 点击日志
    public static void logAliasIconClick(int entrance, User user, String iconType) {
        if (PatchProxy.applyVoidIntObjectObject(UserAliasMarkPresenter.class, "12", null, entrance, user, iconType)) {
            return;
        }
        if (user == null) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        // Click and exposure logs share this action name and the user, icon and follow fields;
        // only the click log adds friend, link and list index.
        elementPackage.action2 = "SET_NICKNAME_ICON";
        JsonBuilder create = JsonBuilder.create();
        create.putString("set_user_id", user.getId());
        create.putString("icon_type", iconType);

        if (user.isFollowingOrFollowRequesting()) {
            create.putString("is_follow", "TRUE");
        } else {
            // is_follow is TRUE for both followed and follow-requested users.
            create.putString("is_follow", "FALSE");
        }
        create.putNumber("is_friend", user.isFriend() ? 1 : 0);
        create.putString("relationship_link", StringUtils.stringOf(user.mFollowFromPage));
        // list_index is one-based: mPosition 0 is logged as "1".
        create.putString("list_index", StringUtils.stringOf(user.mPosition + 1));
        elementPackage.params = create.toJsonString();
        EventLogger.logClickEvent(1, elementPackage, null);
    }

    // 曝光日志
    public static void logAliasIconShow(User user, String iconType) {
        if (PatchProxy.applyVoidTwoRefs(user, iconType, null, UserAliasMarkPresenter.class, "13")) {
            return;
        }
        if (user == null) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "SET_NICKNAME_ICON";
        JsonBuilder create = JsonBuilder.create();
        create.putString("set_user_id", user.getId());
        create.putString("icon_type", iconType);

        if (user.isFollowingOrFollowRequesting()) {
            create.putString("is_follow", "TRUE");
        } else {
            create.putString("is_follow", "FALSE");
        }
        elementPackage.params = create.toJsonString();
        EventLogger.logShowEvent(6, elementPackage, null);
    }
}
