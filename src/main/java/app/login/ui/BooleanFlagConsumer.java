/*
 * Copies each boolean the phone-validity subject emits into the fragment's phoneElegal field,
 * which AccountAppealClickListener checks before it copies the phone text.
 */
package app.login.ui;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class BooleanFlagConsumer implements Consumer {
    public final AccountAppealFragment owner;

    @Override
    public final void accept(Object flag) {
        AccountAppealFragment svc = this.owner;
        Boolean value = (Boolean) flag;
        Objects.requireNonNull(svc);
        svc.phoneElegal = value.booleanValue();
    }

    public BooleanFlagConsumer(AccountAppealFragment fragment) {
        this.owner = fragment;
    }
}
