package com.velbeno.plugin.payment.fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Bottom sheet of the coin recharge page.
 */
public class KsCoinKrnBottomSheetFragment extends DialogFragment {
}
