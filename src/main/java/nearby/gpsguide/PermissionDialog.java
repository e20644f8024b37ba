/*
 * Shows a full-screen dialog with a title and subtitle that callers assign to its public fields
 * before it is created; it can be dismissed with the back button or by touching outside.
 */
package nearby.gpsguide;

import androidx.annotation.NonNull;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import dialog.FullScreenDialog;

public class PermissionDialog extends FullScreenDialog {
    public String title;
    public String subtitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, PermissionDialog.class, "1")) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(2131558625);
        TextView titleView = findViewById(R.id.permission_title);
        TextView subtitleView = findViewById(R.id.permission_subtitle);
        // Fields are read only here, so later changes do not reach the views.
        titleView.setText(title);
        subtitleView.setText(subtitle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public PermissionDialog(@NonNull Context context) {
        super(context, 2131821209);
    }
}
