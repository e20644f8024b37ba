/*
 * Shows a payment web page in a dialog whose height is a fraction of the screen height. onCreate
 * reads the URL and ratio, either from query parameters of a hierarchical data URI or from intent
 * extras. It then wraps a PayHalfWebFragmentFactory in a DialogContainerFragment with a
 * PayHalfWebDismissListener. After the dialog is shown, a one-shot layout listener sets its
 * height. With no URL, the activity finishes instead.
 */
package com.velbeno.plugin.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import app.base2.DimensionUtils;

import payment.webcallback.PayHalfWebDismissListener;
import payment.webcallback.PayHalfWebFragmentFactory;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.DialogContainerFragment;

import app.payment.PaymentLogger;

import util.text2.StringUtils;
import media.UriUtils;
import util.ViewUtils;

public class PayHalfWebActivity extends GifshowActivity {
    public static final int DEFAULT_CODE = 0;
    public String url;
    public float heightRatio;

    public PayHalfWebActivity() {
        if (PatchProxy.applyVoid(this, PayHalfWebActivity.class, "1")) {
            return;
        }
        // The default ratio of 0.8 is kept when neither the URI nor the extras supply one.
        this.heightRatio = 0.8f;
    }

    @Override
    public void finish() {
        if (PatchProxy.applyVoid(this, PayHalfWebActivity.class, "3")) {
            return;
        }
        super.finish();
        // The exit has no animation, unlike the entry at the end of onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getStatusColor() {
        return 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, PayHalfWebActivity.class, "2")) {
            return;
        }
        super.onCreate(bundle);
        parseParam(getIntent());
        PayHalfWebFragmentFactory payHalfWebFragmentFactory = new PayHalfWebFragmentFactory(this);
        Object applyOneRefs = PatchProxy.applyOneRefs(payHalfWebFragmentFactory, this, PayHalfWebActivity.class, "5");
        DialogContainerFragment dialogContainerFragment;
        if (applyOneRefs != PatchProxyResult.class) {
            dialogContainerFragment = (DialogContainerFragment) applyOneRefs;
        } else if (this.url == null) {
            PaymentLogger.getInstance().logError("PayHalfWebActivity", "url is null");
            dialogContainerFragment = null;
        } else {
            dialogContainerFragment = new DialogContainerFragment();
            dialogContainerFragment.setContentProvider(payHalfWebFragmentFactory);
            dialogContainerFragment.setDismissListener(new PayHalfWebDismissListener(this));
        }
        if (dialogContainerFragment != null) {
            dialogContainerFragment.showDialog(getSupportFragmentManager(), "payHalfWeb");
            final DialogContainerFragment shownFragment = dialogContainerFragment;
            // Sizes the dialog once the window has been laid out
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    int screenHeight = ViewUtils.getScreenHeight(PayHalfWebActivity.this);
                    // When the screen height reads as zero or less, a dimension resource is used
                    // instead. For example, a 2000 px screen with ratio 0.8 gives (int)(2000 ×
                    // 0.8) = 1600 px.
                    int height = screenHeight <= 0 ? DimensionUtils.getDimensionPixelSize(2131166653) : screenHeight;
                    shownFragment.setDialogHeight((int) (height * PayHalfWebActivity.this.heightRatio));
                    // The listener removes itself after its first callback, so the height is set
                    // only once.
                    PayHalfWebActivity.this.getWindow().getDecorView().getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                }
            };
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            finish();
        }
        // This entry animation runs on both paths, including right after finish() when the URL is
        // null.
        overridePendingTransition(2130772096, 2130772102);
    }

    public void parseParam(Intent intent) {
        if (!PatchProxy.applyVoidOneRefs(intent, this, PayHalfWebActivity.class, "4") && intent != null) {
            try {
                // With no data URI, or an opaque one, the url and ratio extras are read from
                // getIntent(); the ratio extra is used as given, without clamping.
                if (intent.getData() == null || !intent.getData().isHierarchical()) {
                    String stringExtra = getIntent().getStringExtra("url");
                    this.url = stringExtra;
                    this.heightRatio = getIntent().getFloatExtra("ratio", this.heightRatio);
                    return;
                }
                this.url = UriUtils.getQueryParameter(intent.getData(), "url");
                String ratio = UriUtils.getQueryParameter(intent.getData(), "ratio");
                if (!StringUtils.isEmpty(ratio)) {
                    // The query ratio is clamped to 0..1, so "1.5" gives 1.0 and "-0.2" gives 0.0.
                    // A non-numeric value throws NumberFormatException, which is caught below; the
                    // URL already read is kept and the ratio stays unchanged.
                    this.heightRatio = Math.max(0.0f, Math.min(1.0f, Float.parseFloat(ratio)));
                }
            } catch (Exception e13) {
                e13.printStackTrace();
            }
        }
    }
}
