package com.velbeno.plugin.payment.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import kds.krn.bottomsheet.KrnFloatingConfig;

/**
 * Bottom sheet of the coin recharge page. Its listener hears when the sheet closes and when its
 * page fails.
 */
public class KsCoinKrnBottomSheetFragment extends DialogFragment {
    public static final String KEY_FLOATING_CONFIG = "key_krn_floating_config";

    public Listener listener;

    public static KsCoinKrnBottomSheetFragment newInstance(KrnFloatingConfig config) {
        KsCoinKrnBottomSheetFragment fragment = new KsCoinKrnBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_FLOATING_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface Listener {
        void onDismiss();

        void onError(@NonNull String error);
    }
}
