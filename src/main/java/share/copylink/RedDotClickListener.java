/*
 * Clears a one-time red-dot flag when the edit-photo operation is clicked. It reads the target
 * from the operation's action url and ignores live-promotion clicks. The first click on a "more"
 * target only sets moreClicked. Otherwise, when the operation's camel name matches the edit-photo
 * action url, it turns the stored preference off and hides the red_dot view.
 */
package share.copylink;

import android.content.SharedPreferences;
import android.view.View;

import app.share.operation.ShareElement;
import com.kwai.robust.PatchProxy;
import app.prefs6.PrefsHolder;
import prefs.EditorCommitter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;

import share.panel.ActionUri;
import share.panel.ExecutableOp;

import kotlin.jvm.internal.Intrinsics;

public final class RedDotClickListener extends OperationClickListener {
  /**
   * Starts false and is set by the first click whose target is "more"; later "more" clicks fall
   * through to the edit-photo check.
   */
  public boolean moreClicked;
  public RedDotClickListener(@NotNull Function3 listener) {
    super(listener);
    Intrinsics.checkNotNullParameter(listener, "listener");
  }

  @Override
  public void onOperationClick(Object op, View view, int position) {
    ExecutableOp nonNull$ExecutableOp = (ExecutableOp) op;
    if (PatchProxy.applyVoidObjectObjectInt(RedDotClickListener.class, "1", this, nonNull$ExecutableOp, view, position)) {
      return;
    }
    ShareElement.ShareElementPresets presets = null;
    String actionUrl = null;
    String target = null;

    Intrinsics.checkNotNullParameter(nonNull$ExecutableOp, "op");
    Intrinsics.checkNotNullParameter(view, "view");

    String mActionUrl = nonNull$ExecutableOp.getTaskInfo().mActionUrl;
    Intrinsics.checkNotNullExpressionValue(mActionUrl, "op.operationDisplay.mActionUrl");
    target = new ActionUri(mActionUrl).getTarget();

    presets = ShareElement.Companion;
    Objects.requireNonNull(presets);
    actionUrl = ShareElement.LIVE_PROMOTION.getActionUrl();
    if (Intrinsics.areEqual(actionUrl, target)) {
      return;
    }

    // E.g. a first click on "more" has moreClicked false and target "more", so it skips this block
    // and sets the flag; a second such click enters it.
    if (this.moreClicked || !Intrinsics.areEqual("more", target)) {
      if (Intrinsics.areEqual(presets.getEditPhoto().getActionUrl(), nonNull$ExecutableOp.getTaskInfo().mCamelName)) {
        if (PatchProxy.applyVoidOneRefs(view, this, RedDotClickListener.class, "2")) {
          return;
        }
        SharedPreferences prefs = PrefsHolder.prefs;
        // The flag defaults to true when absent and is written false before hiding, so the dot is
        // cleared only on the first matching click; a missing red_dot view still leaves the
        // preference off.
        if (prefs.getBoolean("is_need_show_reedit_music_red_dot", true)) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("is_need_show_reedit_music_red_dot", false);
          EditorCommitter.commit(editor);
          View findViewById = view.findViewById(com.kwai.ksquan.R.id.red_dot);
          if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
            return;
          }
          return;
        }
        return;
      }
      return;
    }
    this.moreClicked = true;


  }

}
