/*
 * On click, empties the fragment's phone EditText, and does nothing when the fragment returns no
 * such field.
 */
package app.login3;

import android.view.View;
import android.widget.EditText;

import com.kwai.llmerchant.login.MeldeRioPhoneLoginFragment;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ClearCodeClickListener implements View.OnClickListener {

    public final MeldeRioPhoneLoginFragment fragment;

    public ClearCodeClickListener(MeldeRioPhoneLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@Nullable View view) {
        // A patch that reports handling the click skips the default clearing.
        if (PatchProxy.applyVoidOneRefs(view, this, ClearCodeClickListener.class, "1")) {
            return;
        }

        // A null result means the view is not available, and the click then changes nothing.
        EditText phoneEdit = fragment.getPhoneEdit();
        if (phoneEdit != null) {
            phoneEdit.setText("");
        }

    }

}
