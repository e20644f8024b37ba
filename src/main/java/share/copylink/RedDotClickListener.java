package share.copylink;

import android.content.SharedPreferences;
import android.view.View;

import app.share.operation.OperationPreset;
import com.kwai.robust.PatchProxy;
import prefs.PrefsHolder;
import prefs.EditorCommitter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rn3.q_2;

import share.panel.ActionUri;
import share.panel.ExecutableOp;

import app.common.util.l0_2;

/**
 * Records the first click on the "more" entry and clears the re-edit music red dot.
 */
public final class RedDotClickListener extends OperationClickListener {
  public boolean moreClicked;
  public RedDotClickListener(@NotNull q_2 listener) {
    super(listener);
    l0_2.p(listener, "listener");
  }

  @Override
  public void onOperationClick(Object op, View view, int position) {
    ExecutableOp nonNull$ExecutableOp = (ExecutableOp) op;
    if (PatchProxy.applyVoidObjectObjectInt(RedDotClickListener.class, "1", this, nonNull$ExecutableOp, view, position)) {
      return;
    }
    OperationPreset.Companion presets = null;
    String actionUrl = null;
    String target = null;

    l0_2.p(nonNull$ExecutableOp, "op");
    l0_2.p(view, "view");

    String mActionUrl = nonNull$ExecutableOp.getOperationDisplay().mActionUrl;
    l0_2.o(mActionUrl, "op.operationDisplay.mActionUrl");
    target = new ActionUri(mActionUrl).getTarget();

    presets = OperationPreset.Companion;
    Objects.requireNonNull(presets);
    actionUrl = OperationPreset.LIVE_PROMOTION.getActionUrl();
    // Clicks on the live-promotion target stop here, before moreClicked is touched.
    if (l0_2.g(actionUrl, target)) {
      return;
    }

    // The first click whose target is "more" only sets moreClicked. Later clicks, "more" included,
    // go on to the edit-photo check.
    if (this.moreClicked || !l0_2.g("more", target)) {
      // The edit-photo action url is compared with mCamelName, not with the parsed target.
      if (l0_2.g(presets.getEditPhoto().getActionUrl(), nonNull$ExecutableOp.getOperationDisplay().mCamelName)) {
        if (PatchProxy.applyVoidOneRefs(view, this, RedDotClickListener.class, "2")) {
          return;
        }
        SharedPreferences prefs = PrefsHolder.prefs;
        // The flag defaults to true. The first matching click stores false before touching the
        // view, so the branch runs once per stored preference.
        if (prefs.getBoolean("is_need_show_reedit_music_red_dot", true)) {
          SharedPreferences.Editor editor = prefs.edit();
          editor.putBoolean("is_need_show_reedit_music_red_dot", false);
          EditorCommitter.commit(editor);
          View findViewById = view.findViewById(com.kwai.ksquan.R.id.red_dot);
          if (findViewById != null) {
            // 0 is View.VISIBLE.
            findViewById.setVisibility(0);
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
