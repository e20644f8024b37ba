package pickerlistener;

import android.view.View;

/** Binds a picker's custom layout (set with PickerBuilder.setLayout) once it is inflated. */
public interface PickerStyle {
    void bind(View view);
}
