/*
 * Picks a permission-dialog builder for an activity through a chain of factories: the type field
 * selects a real dialog (2), an immediate positive answer with no dialog (1), or delegation to the
 * next factory. Type starts at -1, so a fresh link only delegates until a caller sets it. The real
 * builder made by create is kept so dismiss can close its dialog later.
 */
package nearby.gpsguide;

import android.app.Activity;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import permission.PermissionDialogFactory;

public class DialogChainBuilder implements PermissionDialogFactory {
    /**
     * Consulted for any other type; when null, create returns null.
     */
    public PermissionDialogFactory next;
    public PermissionDialogBuilder dialog;

    // Shows no dialog: show() runs the positive-button listener right away.
    public static class NoOpDialogBuilder implements PermissionDialogFactory.Builder {
        public View.OnClickListener clickListener;

        @Override
        public void show() {
            if (PatchProxy.applyVoid(this, NoOpDialogBuilder.class, "1")) {
                return;
            }
            // No listener is stored unless setPositiveButton was called.
            if (clickListener != null) {
                // Passes a null view, since no button was actually clicked.
                clickListener.onClick(null);
            }
        }

        @Override
        public Builder setPositiveButton(CharSequence text, View.OnClickListener onClickListener) {
            clickListener = onClickListener;
            return this;
        }

        @Override
        public Builder setNegativeButton(CharSequence text, View.OnClickListener onClickListener) {
            return this;
        }

        @Override
        public Builder setOnCloseListener(View.OnClickListener onClickListener) {
            return this;
        }

        @Override
        public Builder setTitle(String title) {
            return this;
        }

        @Override
        public Builder setSubtitle(String subtitle) {
            return this;
        }
    }

    public static class PermissionDialogBuilder extends NoOpDialogBuilder {
        /**
         * Created with the builder; the setters write title and subtitle into it, which
         * PermissionDialog reads when it is first created.
         */
        public final PermissionDialog dialog;
        public PermissionDialogBuilder(Activity activity) {
            dialog = new PermissionDialog(activity);
        }

        @Override
        public void show() {
            if (PatchProxy.applyVoid(this, PermissionDialogBuilder.class, "3")) {
                return;
            }
            // Runs the stored positive listener first, then displays the dialog.
            super.show();
            dialog.show();
        }

        @Override
        public Builder setTitle(String title) {
            Object param = PatchProxy.applyOneRefs(title, this, PermissionDialogBuilder.class, "1");
            if (param != PatchProxyResult.class) {
                return (Builder) param;
            }
            dialog.title = title;
            return this;
        }
        @Override
        public Builder setSubtitle(String subtitle) {
            Object param = PatchProxy.applyOneRefs(subtitle, this, PermissionDialogBuilder.class, "2");
            if (param != PatchProxyResult.class) {
                return (Builder) param;
            }
            dialog.subtitle = subtitle;
            return this;
        }
    }

    @Override
    public Builder create(Activity activity) {
        Object param = PatchProxy.applyOneRefs(activity, this, DialogChainBuilder.class, "2");
        if (param != PatchProxyResult.class) {
            return (Builder) param;
        }
        // For example, with type 2 and two calls, dialog holds only the second builder, so dismiss
        // closes only that one.
        if (type == 2) {
            return dialog = new PermissionDialogBuilder(activity);
        } else if (type == 1) {
            return new NoOpDialogBuilder();
        } else {
            // Recursion walks the chain until a link with type 1 or 2 answers or the chain ends.
            return next != null ? next.create(activity) : null;
        }
    }

    // 2 shows the permission dialog, 1 shows none, anything else asks next.
    public int type;

    public DialogChainBuilder(PermissionDialogFactory next) {
        if (PatchProxy.applyVoidOneRefs(next, this, DialogChainBuilder.class, "1")) {
            return;
        }
        // Default -1 matches neither branch in create, so it delegates.
        type = -1;
        this.next = next;
    }

    public int getType() {
        return type;
    }

    public void dismiss() {
        if (PatchProxy.applyVoid(this, DialogChainBuilder.class, "3")) {
            return;
        }
        // Does nothing if no type-2 builder was ever created.
        if (dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
