/*
 * Configures a bottom picker dialog on top of PickerBuilder. The constructor installs a custom
 * options layout bound by PickerViewBinder and a dimension-based style. build() keeps the callback
 * of the built GeneralOptions, and the builder itself then handles clicks on the cancel and submit
 * buttons. Title, button texts, theme and a TextViewsCallback live in public fields that the
 * binder reads while binding the layout.
 */
package app.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kwai.ksquan.R;

import display.scale.DensityResources;

import ui.texts.TextViewsCallback;

import pickerlistener.YearPicker;

import pickerview.GeneralOptions;
import pickerview.NfcFunction;

public class BottomPickerDialogBuilder extends PickerBuilder implements View.OnClickListener {

    public boolean autoDismiss = true;

    public NfcFunction.Callback callback;
    public boolean darkTheme;
    public TextViewsCallback viewBinder;
    public String cancelText;
    public String submitText;
    public View rootView;
    public String title;

    public BottomPickerDialogBuilder(Context context, YearPicker listener) {
        super(context, listener);
        // If either is null, the constructor returns early and leaves layout and style unset,
        // since there are no Resources to read the dimension from.
        if(config == null || this.context ==null){
            return;
        }
        setLayout(R.layout.pickerview_custom_options, new PickerViewBinder(this));
        setStyle(DensityResources.getDimensionPixelSizeCompat(this.context.getResources(),R.dimen.pickerview_blue_dialog_anim));

    }

    @Override
    public <T> GeneralOptions<T> build() {
        GeneralOptions<T> options = super.build();
        // Stored so onClick can forward button taps; until build() has run the callback is null
        // and taps are ignored.
        setCallback(options.getCallback());
        return options;
    }

    public void setCallback(NfcFunction.Callback callback){
        this.callback = callback;
    }

    @Override
    public PickerBuilder setTitle(String titleText) {
        // An empty or null title leaves the local title unchanged, while the superclass call below
        // still writes it into the config.
        if(!TextUtils.isEmpty(titleText)){
            this.title = titleText;
        }
        return super.setTitle(titleText);
    }

    @Override
    public void onClick(View view) {
        if(callback == null) {
            return ;
        }

        int viewId = view.getId();
        if (viewId == R.id.btnCancel) {
            callback.onCancel();
        } else if (viewId == R.id.btnSubmit) {
            callback.onSubmit();
        }
    }
}
