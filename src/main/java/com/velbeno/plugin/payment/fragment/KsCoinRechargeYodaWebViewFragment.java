package com.velbeno.plugin.payment.fragment;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

/**
 * The Yoda web page of the coin recharge half screen when it opens in the new (transparent)
 * container; its load listeners hear the page's errors.
 */
public class KsCoinRechargeYodaWebViewFragment extends KwaiYodaWebViewFragment {
}
