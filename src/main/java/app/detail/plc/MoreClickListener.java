/*
 * Click handler for the title bar's more icon that opens a report popup for the current photo. It
 * builds a report deep link from the photo id and the presenter's expTag, tags it with the first
 * source and "PHOTO" via appendSrcParams, and hands the result to ReportPopup inside a PopupDialog
 * shown over the activity. MoreDialogOverlapFixer.enableOverlapPopup is called both when no
 * activity exists and after the dialog is shown.
 */
package app.detail.plc;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.kuaishou.android.model.mix.PhotoMeta;
import com.kwai.library.widget.popup.common.PopupAnimators;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import app.melderio.player.MeldeRioPlayerRouter;
import app.melderio.player.MoreDialogOverlapFixer;
import app.popup.customizer.PopupCustomizer;
import app.popup.dialog.PopupDialog;
import app.report2.ReportPopup;

public final class MoreClickListener implements View.OnClickListener {
    public final MeldeRioTitleBarPresenter presenter;
    public final PhotoMeta photoMeta;

    @Override
    public final void onClick(View view) {
        String photoId;
        if (!PatchProxy.applyVoidOneRefs(view, this, MoreClickListener.class, "1")) {
            MoreDialogOverlapFixer moreDialogOverlapFixer = MoreDialogOverlapFixer.INSTANCE;
            Activity activity = this.presenter.getActivity();
            MeldeRioPlayerRouter meldeRioPlayerRouter = MeldeRioPlayerRouter.INSTANCE;
            PhotoMeta photoMeta = this.photoMeta;
            // A null photoMeta gives a null id, which the string concatenation below writes into
            // the link as the text null.
            if (photoMeta != null) {
                photoId = photoMeta.mPhotoId;
            } else {
                photoId = null;
            }
            String expTag = this.presenter.getExpTag();
            // requireNonNull throws NullPointerException if the router singleton is null, before
            // any link is built.
            Objects.requireNonNull(meldeRioPlayerRouter);
            // A string returned by PatchProxy replaces the inline link; otherwise the link is
            // built here from photoId and expTag.
            Object reportUrl = PatchProxy.applyTwoRefs(photoId, expTag, meldeRioPlayerRouter, MeldeRioPlayerRouter.class, "2");
            String appendSrcParams = meldeRioPlayerRouter.appendSrcParams(reportUrl != PatchProxyResult.class ? (String) reportUrl
                    : "melderio://krn?bundleId=MeldeRioSettings&componentName=report&melderioReportType=content&themeStyle=1&melderioContentId="
                    + photoId + "&melderioExpTag=" + expTag, this.presenter.getMeldeRioFirstSrc(), "PHOTO", null);
            Objects.requireNonNull(moreDialogOverlapFixer);
            if (!PatchProxy.applyVoidTwoRefs(activity, appendSrcParams, moreDialogOverlapFixer, MoreDialogOverlapFixer.class, "1")) {
                // Without an activity no dialog can be built, so only the overlap fixer is called.
                if (activity == null) {
                    moreDialogOverlapFixer.enableOverlapPopup();
                } else {
                    PopupDialog.Builder builder = new PopupDialog.Builder(activity);
                    // setAlpha takes values from 0 to 255, so 76 draws the backdrop at roughly 30%
                    // opacity (76 / 255 ≈ 0.30).
                    ColorDrawable colorDrawable = new ColorDrawable(-16777216);
                    colorDrawable.setAlpha(76);
                    builder.addCustomizer(new PopupCustomizer());
                    builder.setBackground(colorDrawable);
                    builder.setShowAnimatorCallback(PopupAnimators::showAnimator);
                    builder.setDismissAnimatorCallback(PopupAnimators::dismissAnimator);
                    builder.setTag("MeldeRioPlayerMoreDialog");
                    builder.setOnViewStateCallback(new ReportPopup(appendSrcParams));
                    builder.setCancelable(true);
                    builder.setCanceledOnTouchOutside(true);
                    builder.show(PopupInterface.DEFAULT_LISTENER);
                    moreDialogOverlapFixer.enableOverlapPopup();
                }
            }
        }
    }

    public MoreClickListener(MeldeRioTitleBarPresenter meldeRioTitleBarPresenter, PhotoMeta photoMeta) {
        this.presenter = meldeRioTitleBarPresenter;
        this.photoMeta = photoMeta;
    }
}
