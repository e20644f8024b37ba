/*
 * Full-screen dialog showing a title and subtitle for a permission prompt; back or a tap outside
 * dismisses it.
 */
package app.permission;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import dialog.FullScreenDialog;
import androidx.annotation.NonNull;

public class PermissionDialog extends FullScreenDialog {

  /**
   * Both fields are string resource IDs passed to TextView.setText(int) in onCreate, so any change
   * must happen before the dialog is created.
   */
  public int title;
  public int subtitle;

  public PermissionDialog(@NonNull Context context, int title, int subtitle) {
    super(context, 2131821188);
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, PermissionDialog.class, "1")) {
      return;
    }

    super.onCreate(savedInstanceState);
    setContentView(2131558767);

    TextView titleTv = (TextView) findViewById(R.id.permission_title);
    TextView desTv = (TextView) findViewById(R.id.permission_subtitle);
    titleTv.setText(title);
    desTv.setText(subtitle);
    setCancelable(true);
    setCanceledOnTouchOutside(true);
  }
}
