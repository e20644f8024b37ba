package permission;

import android.app.Activity;
import android.view.View;

public interface PermissionDialogFactory {
    Builder create(Activity activity);

    interface Builder {
        void show();

        Builder setPositiveButton(CharSequence text, View.OnClickListener onClickListener);

        Builder setNegativeButton(CharSequence text, View.OnClickListener onClickListener);

        Builder setOnCloseListener(View.OnClickListener onClickListener);

        Builder setTitle(String title);

        Builder setSubtitle(String subtitle);
    }
}
