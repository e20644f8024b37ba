/*
 * Consumer that turns each remaining-time value, in milliseconds, into the text of a countdown
 * TextView, using a QRCodeLoginFragment for strings and colours.
 */
package app.login.binding;

import android.widget.TextView;

import app.rx.Consumer2;
import com.velbeno.login.userlogin.fragment.QRCodeLoginFragment;

import java.util.Objects;

public final class QRCodeCountdownTextConsumer implements Consumer2 {
    public final QRCodeLoginFragment fragment;

    public final TextView countdownView;

    public QRCodeCountdownTextConsumer(QRCodeLoginFragment fragment, TextView countdownView) {
        this.fragment = fragment;
        this.countdownView = countdownView;
    }

    @Override
    public final void accept(Object obj) {
        QRCodeLoginFragment fragment = this.fragment;
        TextView countdownView = this.countdownView;
        // The value must be a Long; any other type throws ClassCastException, and null throws
        // NullPointerException at longValue.
        Long remainingTimeMs = (Long) obj;
        // value is not used
        int i = QRCodeLoginFragment.sFlag;
        // A null fragment throws NullPointerException here, before the view is changed.
        Objects.requireNonNull(fragment);
        // Exactly zero shows the plain label, enables the view and changes its text colour; this
        // is the only branch that enables the view.
        if (remainingTimeMs.longValue() == 0L) {
            countdownView.setText(fragment.getString(2131771359));
            countdownView.setEnabled(true);
            countdownView.setTextColor(fragment.getResources().getColor(2131105324));
        } else {
            // Any non-zero value appends whole seconds, rounded down by integer division: 45000
            // and 45999 ms both show the label followed by "(45)".
            countdownView.setText(fragment.getString(2131771359) + "(" + (remainingTimeMs.longValue() / 1000L) + ")");
        }
    }
}
