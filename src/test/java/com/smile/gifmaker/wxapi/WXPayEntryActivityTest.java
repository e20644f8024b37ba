package com.smile.gifmaker.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.payment3.WechatPayment;
import app.payment3.WxPayResultListener;
import app.payment4.PaymentApi;
import paymentapi.PayCallback;
import plugin3.ServiceLocator;
import wechatpay.WechatOrderResponse;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** Records which outcome a payment reported, as "failure:<order id>" and the like. */
    static class Outcomes implements PayCallback {
        final List<String> seen = new ArrayList<>();
        @Override public void onOrderCreated(String orderId) { seen.add("created:" + orderId); }
        @Override public void onPaySuccess(String orderId, Object response) { seen.add("paid:" + orderId); }
        @Override public void onPayFailure(String orderId, Throwable error) { seen.add("failure:" + orderId); }
        @Override public void onPayCancel(String orderId) { seen.add("cancel:" + orderId); }
        @Override public boolean needConfirmOrder() { return false; }
        @Override public int getConfirmType() { return 0; }
    }

    private static WechatOrderResponse order(String id) {
        WechatOrderResponse order = new WechatOrderResponse();
        order.mOrderId = id;
        order.mAppId = "wx-app";
        order.mPrepayId = "prepay-" + id;
        return order;
    }

    // WeChat pay through the payment plug-in: its WeChat provider opens the pay screen of the
    // manifest with the prepaid order; without WeChat on the device the screen fails the order at
    // once, and the provider reports a failure for that order, never a payment.
    @Test
    public void aWechatPaymentWithoutWechatFailsAndNothingPays() throws Exception {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        WechatPayment wechat = (WechatPayment) ((PaymentApi) ServiceLocator.get(1661716883))
                .createPayment(screen, PaymentConfigResponse.PayProvider.WECHAT);
        Outcomes outcomes = new Outcomes();
        screen.startActivityForCallback(wechat.createPayIntent(order("o-1"), false), 100,
                new WxPayResultListener(wechat, outcomes));

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        ComponentName target = started.intent.getComponent();
        screen.getPackageManager().getActivityInfo(target, 0);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, started.intent).setup().get();
        assertTrue(pay.isFinishing());
        assertEquals(WXPayEntryActivity.RESULT_FAILED, shadowOf(pay).getResultCode());

        shadowOf(screen).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals(List.of("failure:o-1"), outcomes.seen);
    }

    // WeChat's answer to the pay request: a user's cancel is reported as a cancel, any other error
    // as a failure, each with the order's id; a screen opened without an order fails with no id.
    @Test
    public void wechatAnswersAndAMissingOrderBecomeCancelOrFailure() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        WechatPayment wechat = new WechatPayment(screen);
        Outcomes outcomes = new Outcomes();
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_COMM}) {
            WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                    wechat.createPayIntent(order("o-" + errCode), false)).get();
            pay.order = order("o-" + errCode);
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            pay.onResp(resp);
            wechat.handleWxResult(shadowOf(pay).getResultCode(), outcomes, shadowOf(pay).getResultIntent());
        }
        WXPayEntryActivity empty = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        wechat.handleWxResult(shadowOf(empty).getResultCode(), outcomes, shadowOf(empty).getResultIntent());

        assertEquals(List.of("cancel:o--2", "failure:o--1", "failure:"), outcomes.seen);
    }
}
