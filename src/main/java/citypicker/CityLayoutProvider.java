package citypicker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;

import pickerlistener.PickerStyle;

/**
 * Binds the city picker's layout: the page's title, the page's text callback on the cancel, title
 * and submit views, and the two buttons, which cancel or submit the options' picker.
 */
public class CityLayoutProvider implements PickerStyle {

    private final DisplayOptions options;

    public CityLayoutProvider(DisplayOptions options) {
        this.options = options;
    }

    @Override
    public void bind(View view) {
        TextView title = view.findViewById(R.id.tvTitle);
        TextView cancel = view.findViewById(R.id.btnCancel);
        TextView submit = view.findViewById(R.id.btnSubmit);
        if (!TextUtils.isEmpty(options.title)) {
            title.setText(options.title);
        }
        if (options.textsCallback != null) {
            options.textsCallback.setTexts(cancel, title, submit);
        }
        cancel.setOnClickListener(v -> options.picker.getCallback().onCancel());
        submit.setOnClickListener(v -> options.picker.getCallback().onSubmit());
    }
}
