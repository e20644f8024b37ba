/*
 * Sends a fans-status update with status 1 for the author named in the params, then hands the
 * mapped response to a FollowResultSubscriber that is bound to the activity's lifecycle. Only
 * handleWithParams has its own logic; createParams and onEmit delegate to the EmitHandler
 * defaults. Each PatchProxy call is checked first, and when it reports the call handled, the code
 * after it is skipped.
 */
package welvilio.action;

import io.reactivex.Observable;

import app.welvilio.WelviLioParams;
import card.CardInfo;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import welvilio.follow.FollowAuthorHelper;
import welvilio.follow.FollowResultSubscriber;
import welvilio.request.WelviLioRequests;
import response.ResponseMapper;
import io.reactivex.internal.functions.Functions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follows the author of the fans group.
 */
public final class FollowAuthorAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    // When PatchProxy reports the call handled it returns true, and nothing below runs, so no
    // request is sent from here.
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, FollowAuthorAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
    GifshowActivity gifshowActivity = params.getActivity();
    Intrinsics.checkNotNullExpressionValue(gifshowActivity, "activity");
    String id = params.getAuthorUser().getId();
    Intrinsics.checkNotNullExpressionValue(id, "authorUser.id");
    // Update the fans status for the author unless a patch takes over.
    if (!PatchProxy.applyVoidObjectObjectBoolean(FollowAuthorHelper.class, "1", null, gifshowActivity, id, true)) {
      Intrinsics.checkNotNullParameter(gifshowActivity, "activity");
      Intrinsics.checkNotNullParameter(id, "authorUserId");
      // PatchProxy may supply a ready Observable. The PatchProxyResult.class sentinel means it did
      // not, and the request is then built from the api service with the same id and status.
      Object patchResult = PatchProxy.applyObjectInt(WelviLioRequests.class, "2", null, id, 1);
      Observable request;
      if (patchResult != PatchProxyResult.class) {
        request = (Observable) patchResult;
      } else {
        Intrinsics.checkNotNullParameter(id, "authorId");
        request = WelviLioRequests.INSTANCE.getApiService().updateFansStatus(id, 1);
        Intrinsics.checkNotNullExpressionValue(request, "getApiService().updateFa\u2026cStatus(authorId, status)");
      }
      // ResponseMapper converts the raw response before FollowResultSubscriber receives it, and
      // bindToLifecycle ties the stream to the activity's lifecycle. Errors go to an empty
      // consumer, so a failed request ends without any callback.
      request.map(new ResponseMapper<>()).compose(gifshowActivity.bindToLifecycle()).subscribe(new FollowResultSubscriber(gifshowActivity, id, true), Functions.emptyConsumer());
    }
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    if (PatchProxy.applyVoidOneRefs(emitData, this, FollowAuthorAction.class, "2")) return;
    // onEmit adds nothing of its own, so the default EmitHandler behaviour applies.
    EmitHandler.DefaultImpls.onEmit(this, emitData);
  }
}
