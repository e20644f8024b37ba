/*
 * Handles task and rights cards. It reads the card's action type: from mTaskAction when the
 * dimension is fans_group_task, otherwise from mRightAction. Type 11 opens the pay panel through
 * WelviLioPayHelper; other types go to dispatchAction, which routes by type and source to an
 * EventBus WelviLioUrlEvent, a router dispatch of the schema, or an orientation change. onEmit
 * derives the activity and source from the card itself, while handleWithParams takes them from
 * WelviLioParams. Afterwards shouldRefresh decides the follow-up: onEmit makes tabs visible in
 * half-screen mode, and handleWithParams dismisses the dialog.
 */
package welvilio.action;

import android.app.Activity;

import com.kwai.component.welvilio.WelviLioPayHelper;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import krn.bridge.DelegatingKrnBridge;
import card.CardInfo;
import welvilio.event.WelviLioUrlEvent;
import app.koi.launch.LaunchParams;
import app.ui2.TunaLogger;
import com.google.gson.JsonObject;
import app.welvilio.WelviLioParams;
import router.root.KrouterEntry;
import kotlin.jvm.internal.Intrinsics;
import request.UrlBuilder;
import util.text2.StringUtils;

public final class WelviLioTaskHandler implements EmitHandler {
    @Override // welvilio.action.EmitHandler
    public void onEmit(@NotNull CardInfo emitData) {
        if (PatchProxy.applyVoidOneRefs(emitData, this, WelviLioTaskHandler.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(emitData, "emitData");
        Integer actionType;
        // Only the fans_group_task dimension reads the task action; any other dimension, such as
        // fans_group_rights, reads the right action. A missing action leaves actionType null.
        if (StringUtils.isEqual("fans_group_task", emitData.mDimension)) {
            actionType = emitData.mTaskAction != null ? emitData.mTaskAction.actionType : null;
        } else {
            actionType = emitData.mRightAction != null ? emitData.mRightAction.actionType : null;
        }
        // extra always comes from the task action, whatever the dimension.
        JsonObject extra = emitData.mTaskAction != null ? emitData.mTaskAction.extra : null;
        LaunchParams launchParams = emitData.mLaunchParams;
        String authorId = launchParams == null ? null : launchParams.getAuthorId();
        Activity activityAt = DelegatingKrnBridge.INSTANCE.getActivityAt(emitData.mViewTag);
        boolean halfScreen = false;
        WelviLioSourceType welviLioSourceType = null;
        // A missing source maps to nameOf(0) directly, and a non-numeric one throws in parseInt
        // and falls back to nameOf(0). So source "x" and no source end the same way.
        try {
            LaunchParams launchParams2 = emitData.mLaunchParams;
            String source = launchParams2 == null ? null : launchParams2.getSource();
            welviLioSourceType = WelviLioSourceType.nameOf(source != null ? Integer.parseInt(source) : 0);
        } catch (Exception unused) {
            welviLioSourceType = WelviLioSourceType.nameOf(0);
        }
        // Nothing is opened unless the view tag resolves to a GifshowActivity and the source is
        // not UNKNOWN. The half-screen step below runs in either case.
        if (activityAt instanceof GifshowActivity) {
            WelviLioSourceType welviLioSourceType2 = welviLioSourceType;
            if (welviLioSourceType2 != WelviLioSourceType.UNKNOWN) {
                if (actionType != null && actionType.intValue() == 11) {
                    WelviLioPayHelper welviLioPayHelper = WelviLioPayHelper.INSTANCE;
                    GifshowActivity gifshowActivity = (GifshowActivity) activityAt;
                    Intrinsics.checkNotNullExpressionValue(welviLioSourceType2, "source");
                    // A missing author id is passed as an empty string.
                    welviLioPayHelper.openWelviLioPanel(gifshowActivity, authorId == null ? "" : authorId, welviLioSourceType2, extra, new CloseChatDialogAction(emitData));
                } else {
                    Intrinsics.checkNotNullExpressionValue(welviLioSourceType2, "source");
                    dispatchAction(emitData, welviLioSourceType2, (GifshowActivity) activityAt);
                }
            }
        }
        LaunchParams launchParams3 = emitData.mLaunchParams;
        // Half screen means launch parameters exist and isFullScreen() returns 0; without launch
        // parameters this step is skipped.
        if (launchParams3 != null && launchParams3.isFullScreen() == 0) {
            halfScreen = true;
        }
        if (halfScreen) {
            Intrinsics.checkNotNullExpressionValue(welviLioSourceType, "source");
            if (shouldRefresh(actionType, welviLioSourceType)) {
                // The previous page's tab is made visible only for a positive tag, so 0 or a
                // negative value skips it. The current view's tab is made visible on every
                // refresh.
                int lastPageViewTag = emitData.mLastPageViewTag;
                if (lastPageViewTag > 0) {
                    DelegatingKrnBridge.INSTANCE.setTabVisible(lastPageViewTag, true);
                }
                DelegatingKrnBridge.INSTANCE.setTabVisible(emitData.mViewTag, true);
            }
        }
    }

    @Override // welvilio.action.EmitHandler
    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @NotNull
    public WelviLioParams createParams(@NotNull CardInfo cardInfo) {
        return EmitHandler.DefaultImpls.createParams(this, cardInfo);
    }

    /**
     * Logs the action type, schema and extra, then picks a route from actionType and source. A
     * null action type, or one not listed in any branch such as 13, is only logged.
     */
    public final void dispatchAction(final CardInfo cardInfo, final WelviLioSourceType source, final GifshowActivity activity) {
        if (PatchProxy.applyVoidThreeRefs(cardInfo, source, activity, this, WelviLioTaskHandler.class, "1")) {
            return;
        }
        boolean isTask = StringUtils.isEqual("fans_group_task", cardInfo.mDimension);
        Integer actionType;
        if (isTask) {
            actionType = cardInfo.mTaskAction != null ? cardInfo.mTaskAction.actionType : null;
        } else {
            actionType = cardInfo.mRightAction != null ? cardInfo.mRightAction.actionType : null;
        }
        String schema;
        if (isTask) {
            schema = cardInfo.mTaskAction != null ? cardInfo.mTaskAction.schema : null;
        } else {
            schema = cardInfo.mRightAction != null ? cardInfo.mRightAction.schema : null;
        }
        // A missing schema becomes an empty string, so openSchema and the events never receive
        // null.
        if (schema == null) {
            schema = "";
        }
        JsonObject extra = cardInfo.mTaskAction != null ? cardInfo.mTaskAction.extra : null;
        final String viewTag = String.valueOf(cardInfo.mViewTag);
        TunaLogger.logTunaTagged("WelviLioEmitHandler", new TaskDescription(actionType, schema, extra));
        boolean landscape = false;
        if (!PatchProxy.isSupport(WelviLioTaskHandler.class) || !PatchProxy.applyVoid(new Object[]{source, actionType, schema, viewTag, activity}, this, WelviLioTaskHandler.class, "2")) {
            // For types 12, 8 and 9, a FEED source posts a WelviLioUrlEvent without a source type;
            // every other source opens the schema directly.
            if ((actionType != null && actionType.intValue() == 12) || (actionType != null && actionType.intValue() == 8) || (actionType != null && actionType.intValue() == 9)) {
                if (source == WelviLioSourceType.FEED) {
                    EventBus.getDefault().post(new WelviLioUrlEvent(actionType, schema, null, viewTag, null, 20, null));
                } else {
                    openSchema(activity, schema);
                }
            } else if ((actionType != null && actionType.intValue() == 2) || (actionType != null && actionType.intValue() == 4) || (actionType != null && actionType.intValue() == 6) || (actionType != null && actionType.intValue() == 3) || (actionType != null && actionType.intValue() == 7)) {
                // This branch is reached only with a non-null actionType, so the unboxing cannot
                // throw.
                final int intValue = actionType;
                if (!PatchProxy.isSupport(WelviLioTaskHandler.class) || !PatchProxy.applyVoid(new Object[]{source, Integer.valueOf(intValue), schema, viewTag, activity}, this, WelviLioTaskHandler.class, "3")) {
                    // For types 2, 3, 4, 6 and 7, LIVE and LITE sources post an event tagged with
                    // that source, and any other source opens the schema. For example, type 6 from
                    // FEED goes straight to the router.
                    switch (source) {
                        case LIVE:
                            EventBus.getDefault().post(new WelviLioUrlEvent(intValue, schema, null, viewTag, WelviLioSourceType.LIVE, 4, null));
                            break;
                        case LITE:
                            EventBus.getDefault().post(new WelviLioUrlEvent(intValue, schema, null, viewTag, WelviLioSourceType.LITE, 4, null));
                            break;
                        default:
                            openSchema(activity, schema);
                            break;
                    }
                }
            } else if (actionType == null || actionType.intValue() != 5) {
                if (actionType == null || actionType.intValue() != 1) {
                    if (actionType != null && actionType.intValue() == 10 && !PatchProxy.applyVoidOneRefs(activity, this, WelviLioTaskHandler.class, "9")) {
                        Object result = PatchProxy.applyOneRefs(activity, this, WelviLioTaskHandler.class, "10");
                        if (result != PatchProxyResult.class) {
                            landscape = (Boolean) result;
                        } else {
                            int requestedOrientation = activity.getRequestedOrientation();
                            // Requested orientations 0, 8 and 6 are Android's landscape, reverse
                            // landscape and sensor landscape. Any other value, such as 1 for
                            // portrait or -1 for unspecified, leaves the activity untouched.
                            if (requestedOrientation == 0 || requestedOrientation == 8 || requestedOrientation == 6) {
                                landscape = true;
                            }
                        }
                        // Switch a landscape activity back to portrait
                        if (landscape) {
                            activity.setRequestedOrientation(1);
                        }
                    }
                } else {
                    openSchema(activity, schema);
                }
            } else {
                final int intValue = actionType;
                if (!PatchProxy.isSupport(WelviLioTaskHandler.class) || !PatchProxy.applyVoid(new Object[]{source, Integer.valueOf(intValue), schema, viewTag, activity}, this, WelviLioTaskHandler.class, "4")) {
                    // Type 5 posts an untagged event only for a LIVE source. LITE and every other
                    // source open the schema, unlike the branch above, where LITE also posts.
                    switch (source) {
                        case LIVE:
                            EventBus.getDefault().post(new WelviLioUrlEvent(intValue, schema, null, viewTag, null, 20, null));
                            break;
                        default:
                            openSchema(activity, schema);
                            break;
                    }
                }
            }
        }
    }

    public final void openSchema(GifshowActivity activity, String schema) {
        if (PatchProxy.applyVoidTwoRefs(activity, schema, this, WelviLioTaskHandler.class, "8")) {
            return;
        }
        // The schema is passed through UrlBuilder.build with the activity before the router
        // dispatches it.
        KrouterEntry.dispatch(UrlBuilder.build(activity, schema), null);
    }

    /**
     * Returns false for type 11 from any source, and for types 6 and 10 when the source is LIVE or
     * LITE. Everything else, null included, returns true. For example, type 6 from FEED gives true
     * and type 6 from LIVE gives false.
     */
    public final boolean shouldRefresh(Integer actionType, WelviLioSourceType source) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(actionType, source, this, WelviLioTaskHandler.class, "6");
        return applyTwoRefs != PatchProxyResult.class ? ((Boolean) applyTwoRefs).booleanValue() : (actionType == null || actionType.intValue() != 11) && (!(source == WelviLioSourceType.LIVE || source == WelviLioSourceType.LITE) || ((actionType == null || actionType.intValue() != 6) && (actionType == null || actionType.intValue() != 10)));
    }

    @Override // welvilio.action.EmitHandler
    public void handleWithParams(@NotNull CardInfo cardInfo, @NotNull WelviLioParams welviLioParams, @Nullable WelviLioDialogFragment welviLioDialogFragment) {
        if (PatchProxy.applyVoidThreeRefs(cardInfo, welviLioParams, welviLioDialogFragment, this, WelviLioTaskHandler.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(cardInfo, "emitData");
        Intrinsics.checkNotNullParameter(welviLioParams, "params");
        Integer actionType;
        if (StringUtils.isEqual("fans_group_task", cardInfo.mDimension)) {
            actionType = cardInfo.mTaskAction != null ? cardInfo.mTaskAction.actionType : null;
        } else {
            actionType = cardInfo.mRightAction != null ? cardInfo.mRightAction.actionType : null;
        }
        User authorUser = welviLioParams.getAuthorUser();
        String id = authorUser == null ? null : authorUser.getId();
        if (id == null) {
            id = "";
        }
        JsonObject extra = cardInfo.mTaskAction != null ? cardInfo.mTaskAction.extra : null;
        // Type 11 opens the pay panel with the author's id from params, or an empty string when no
        // author is set. Every other type, null included, goes to dispatchAction. Both paths throw
        // if params has no activity or no source.
        if (actionType != null && actionType.intValue() == 11) {
            WelviLioPayHelper welviLioPayHelper = WelviLioPayHelper.INSTANCE;
            GifshowActivity activity = welviLioParams.getActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "params.activity");
            WelviLioSourceType source = welviLioParams.getSource();
            Intrinsics.checkNotNullExpressionValue(source, "params.source");
            welviLioPayHelper.openWelviLioPanel(activity, id, source, extra, new MarkViewedAction(cardInfo));
        } else {
            WelviLioSourceType source = welviLioParams.getSource();
            Intrinsics.checkNotNullExpressionValue(source, "params.source");
            GifshowActivity activity = welviLioParams.getActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "params.activity");
            dispatchAction(cardInfo, source, activity);
        }
        WelviLioSourceType source = welviLioParams.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "params.source");
        // The dialog is dismissed only when shouldRefresh agrees and a dialog was passed in.
        if (shouldRefresh(actionType, source) && welviLioDialogFragment != null) {
            welviLioDialogFragment.dismiss();
        }
    }
}
