/*
 * Fills the custom picker layout from a BottomPickerDialogBuilder when bind receives the inflated
 * view. Title and button texts fall back to string resources when the builder's values are null or
 * empty. An optional TextViewsCallback may then adjust the three text views, and fixed colors,
 * offsets and spacing are written back into the builder's config. Finally the builder is set as
 * click listener on both buttons, which is how its onClick reaches the cancel and submit
 * callbacks.
 */
package app.picker;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwai.ksquan.R;

import resutil.DisplayOptions;

import ui.texts.TextViewsCallback;

import pickerlistener.PickerStyle;

public class PickerViewBinder implements PickerStyle {

    public final BottomPickerDialogBuilder dialog;

    public PickerViewBinder(BottomPickerDialogBuilder builder) {
        this.dialog = builder;
    }

    @Override
    public void bind(View view) {
        BottomPickerDialogBuilder dialog = this.dialog;
        dialog.rootView = view;
        String tvTitleStr = android.text.TextUtils.isEmpty(dialog.title) ? view.getResources().getString(R.string.SUBTITLE_SET_GROUP_VICE_OWNER_LEVEL) : dialog.title;
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(tvTitleStr);

        String btnCancel = android.text.TextUtils.isEmpty(dialog.cancelText) ? view.getResources().getString( R.string.aikit_train_capture_face_picture_cancel) :  dialog.cancelText;

        // The layout must contain tvTitle, btnCancel and btnSubmit; if one is missing,
        // findViewById returns null and the following setText call fails.
        TextView btnCancelView = (TextView)  view.findViewById(R.id.btnCancel);
        btnCancelView.setText(btnCancel);


        String btnSubmit = android.text.TextUtils.isEmpty(dialog.submitText) ? view.getResources().getString(R.string.aikit_train_capture_face_picture_done) : dialog.submitText;
        TextView btnSubmitView = (TextView) view.findViewById(R.id.btnSubmit);
        btnSubmitView.setText(btnSubmit);

        TextViewsCallback viewBinder = dialog.viewBinder;
        // Runs after the default texts are set, so the callback sees them and can override them.
        if (viewBinder != null) {
            viewBinder.setTexts(btnCancelView, tvTitle, btnSubmitView);
        }

        // These setters run on every bind and overwrite any colors, offsets and spacing the caller
        // set on the builder earlier.
        dialog.setCancelTextColor(DisplayOptions.getColor(view, R.color.color_cc000000));
        dialog.setSubmitTextColor(DisplayOptions.getColor(view, R.color.color_cc000000));
        dialog.setContentColor(DisplayOptions.getColor(view, R.color.color_4d000000));

        dialog.setMargin(0, 0, 0);
        dialog.setSpacing(2.6f);

        ViewGroup layout_picker = dialog.rootView.findViewById(R.id.ll_picker_layout);
        // Unlike the three text views, this background container is optional.
        if (layout_picker != null) {
            if (dialog.darkTheme) {
                layout_picker.setBackgroundResource(R.drawable.dark_bg_dialog);
            } else {
                layout_picker.setBackgroundResource(R.drawable.light_bg_dialog);
            }
        }

        view.findViewById(R.id.btnCancel).setOnClickListener(dialog);
        view.findViewById(R.id.btnSubmit).setOnClickListener(dialog);
    }
}
