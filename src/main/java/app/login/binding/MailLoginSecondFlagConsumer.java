/*
 * Copies each Boolean emitted by a stream into the fragment's secondFlag field, overwriting the
 * previous value.
 */
package app.login.binding;

import com.velbeno.login.userlogin.fragment.MailLoginV2Fragment;

import app.rx.Consumer2;

public final class MailLoginSecondFlagConsumer implements Consumer2 {
    public final MailLoginV2Fragment fragment;

    public MailLoginSecondFlagConsumer(MailLoginV2Fragment mailLoginV2Fragment) {
        this.fragment = mailLoginV2Fragment;
    }

    @Override
    public final void accept(Object obj) {
        MailLoginV2Fragment fragment = this.fragment;
        // The cast throws ClassCastException for an emitted item that is not a Boolean.
        Boolean flag = (Boolean) obj;
        int initState = MailLoginV2Fragment.INIT_STATE;
        fragment.secondFlag = flag;
    }
}
