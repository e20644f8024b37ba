package com.velbeno.login.userlogin.fragment;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.login.binding.QRCodeCountdownTextConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import scheduler.AppSchedulers;

/**
 * QR-code login page. qrCodeRequests asks the page's presenters for a new code (false) or for the
 * scan confirmation to be sent again (true); a resend locks countdownView for a minute.
 */
public class QRCodeLoginFragment extends LoginFragment {
    public static int sFlag;
    public static final long RESEND_INTERVAL_MS = 60_000L;

    public final PublishSubject<Boolean> qrCodeRequests = PublishSubject.create();
    public TextView countdownView;
    public Disposable countdown;

    public void refreshQrCode() {
        qrCodeRequests.onNext(false);
    }

    public void resendQrCode(boolean fromDialog) {
        qrCodeRequests.onNext(true);
        if (countdown != null) {
            countdown.dispose();
        }
        countdownView.setEnabled(false);
        long seconds = RESEND_INTERVAL_MS / 1000L;
        countdown = Observable.intervalRange(1, seconds, 1, 1, TimeUnit.SECONDS)
            .map(tick -> (seconds - tick) * 1000L)
            .observeOn(AppSchedulers.main)
            .subscribe(new QRCodeCountdownTextConsumer(this, countdownView));
    }

    @Override
    public void onDestroyView() {
        if (countdown != null) {
            countdown.dispose();
        }
        super.onDestroyView();
    }
}
