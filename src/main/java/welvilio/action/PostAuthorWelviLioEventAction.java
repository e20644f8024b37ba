/*
 * Publishes an AuthorWelviLioEvent on RxBus for the author id in the launch params. The event
 * carries the intimacy info, log correlation info, super-group join flag and join gift id from the
 * emit data. Only onEmit posts; handleWithParams checks its arguments and does nothing else.
 */
package welvilio.action;

import app.welvilio.WelviLioParams;
import app.koi.launch.LaunchParams;
import card.CardInfo;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import welvilio.event.AuthorWelviLioEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts an {@link AuthorWelviLioEvent} for the author in the launch params.
 */
public final class PostAuthorWelviLioEventAction implements EmitHandler {

  @kotlin.Deprecated(message = "\u540e\u7eed\u4f1a\u5c3d\u53ef\u80fd\u5220\u6389\u8be5\u65b9\u6cd5\u3002 \u4e0d\u5efa\u8bae\u4e1a\u52a1\u65b9\u7ee7\u7eed\u8c03\u7528")
  @NotNull
  @Override public WelviLioParams createParams(@NotNull CardInfo emitData) {
    return EmitHandler.DefaultImpls.createParams(this, emitData);
  }

  @Override
  public void handleWithParams(@NotNull CardInfo emitData, @NotNull WelviLioParams params, @Nullable WelviLioDialogFragment dialogFragment) {
    if (PatchProxy.applyVoidThreeRefs(emitData, params, dialogFragment, this, PostAuthorWelviLioEventAction.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    Intrinsics.checkNotNullParameter(params, "params");
  }

  @Override
  public void onEmit(@NotNull CardInfo emitData) {
    String authorId;
    if (PatchProxy.applyVoidOneRefs(emitData, this, PostAuthorWelviLioEventAction.class, "2")) return;
    Intrinsics.checkNotNullParameter(emitData, "emitData");
    LaunchParams launchParams = emitData.mLaunchParams;
    // Missing launch params or a null author id ends the call with no event posted.
    if (launchParams == null || (authorId = launchParams.getAuthorId()) == null) return;
    // The second argument is the fixed value true for every event this action posts.
    RxBus.f.a(new AuthorWelviLioEvent(authorId, true, emitData.mIntimacyInfo, emitData.mCsLogCorrelateInfo, emitData.mIsJoinSuperWelviLio, emitData.mJoinTicketGiftId));
  }
}
