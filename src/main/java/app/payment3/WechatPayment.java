/*
 * Runs a WeChat top-up. pay and payFansTop build an order request, send it through fetchExtras and
 * a prepay call, and hand the WechatOrderResponse to WXPayEntryActivity via createPayIntent. That
 * activity is started with request code 100 and a listener that forwards its result to
 * handleWxResult. handleWxResult turns result code 1 into success, 3 into cancel, and any other
 * code into failure. The progress dialog is a local variable closed in doFinally, and the confirm
 * flag goes to the pay activity in the intent.
 */
package app.payment3;

import androidx.annotation.NonNull;

import android.content.Intent;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.wxapi.WXPayEntryActivity;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import app.pay.api.PayApi;
import app.payment4.PaymentApi;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import plugin3.ServiceLocator;

import response.ResponseMapper;

import order.OrderRequestBase;
import order.WechatOrderRequest;
import order.WechatOrderRequestLite;

import wechatpay.WechatOrderResponse;

import payment.ui.PaymentManager;


import util.IntentExtras;

import paymentapi.PayCallback;

public class WechatPayment extends BasePayment {

    @Override
    public PaymentConfigResponse.PayProvider getProvider() {
        return PaymentConfigResponse.PayProvider.WECHAT;
    }

    public WechatPayment(GifshowActivity gifshowActivity) {
        super(gifshowActivity);
    }

    /**
     * The intent carries the prepay response under "key_preorder_response" and the confirm flag
     * under "ConfirmOrderStatus". The putExtra call with the response only compiles if
     * WechatOrderResponse is Parcelable or Serializable.
     */
    public Intent createPayIntent(@NonNull WechatOrderResponse response, boolean isIAPConfirmOrder) {
        Object applyObjectBoolean = PatchProxy
                .applyObjectBoolean(WechatPayment.class, "3", this, response, isIAPConfirmOrder);

        if (applyObjectBoolean != PatchProxyResult.class) {
            return (Intent) applyObjectBoolean;
        }
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("ConfirmOrderStatus", isIAPConfirmOrder);
        intent.putExtra("key_preorder_response", response);
        return intent;
    }


    /**
     * Both listeners call this for request code 100. The order id comes from the "order_id" extra,
     * or is the empty string when data is null. For example, resultCode 3 gives
     * onPayCancel(orderId), and resultCode 0 gives onPayFailure(orderId, null).
     */
    public void handleWxResult(int resultCode, PayCallback callback, Intent data) {
        if (!PatchProxy.applyVoidIntObjectObject(WechatPayment.class, "4", this, resultCode, callback, data)) {

            String str = "";
            String orderId = data != null ? IntentExtras.getString(data, "order_id") : str;
            // The nested checks put success first, then cancel, and send every other code to
            // failure. With a null callback nothing is reported.
            if (resultCode != 1) {
                if (resultCode != 3) {
                    if (callback != null) {
                        callback.onPayFailure(orderId, null);
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    callback.onPayCancel(orderId);
                }
            } else if (callback != null) {
                // The success response comes from a service fetched through ServiceLocator, not
                // from the intent. notifyPaySuccess runs only when a callback exists.
                callback.onPaySuccess(orderId, ((app.payment4.PaymentManager) ServiceLocator.get(1284505933)).getResponse());
                notifyPaySuccess();
            }
        }
    }

    @Override
    public void pay(long ksCoin, long fen, String couponId, PayCallback callback) {
        if (!PatchProxy.isSupport(WechatPayment.class) || !PatchProxy.applyVoidFourRefs(ksCoin, fen, couponId, callback, this, WechatPayment.class, "2")) {
            // Both locals are final so the anonymous classes below can capture them. This class
            // has no progressFragment field.
            final ProgressFragment progressFragment = showProgress(activity.getString(2131768748));
            final app.payment4.PaymentManager paymentManager = ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager();
            // Uses the smaller WechatOrderRequestLite, whose fields are written straight onto the
            // builder's instance, the same way as AlipayPayment.pay.
            OrderRequestBase.Builder newBuilder = WechatOrderRequestLite.newBuilder();
            ((WechatOrderRequestLite) newBuilder.instance).setFen(fen);
            ((WechatOrderRequestLite) newBuilder.instance).setKsCoin(ksCoin);
            ((WechatOrderRequestLite) newBuilder.instance).visitorId = Long.parseLong(QCurrentUser.me().getId());
            ((WechatOrderRequestLite) newBuilder.instance).seqId = System.currentTimeMillis();
            ((WechatOrderRequestLite) newBuilder.instance).provider = getProvider().ordinal();
            ((WechatOrderRequestLite) newBuilder.instance).clientTimestamp = System.currentTimeMillis();
            ((WechatOrderRequestLite) newBuilder.instance).setKsCouponId(couponId);
            paymentManager.fetchExtras(((WechatOrderRequestLite) newBuilder.build()).toJson())
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object obj) throws Exception {
                            Map map = (Map) obj;
                            // A handled PatchProxy call supplies its own observable in place of
                            // prepayWeixin.
                            Object apply = PatchProxy.applyOneRefs(map, this, getClass(), "1");
                            if (apply != PatchProxyResult.class) {
                                return (ObservableSource) apply;
                            }
                            return ((PayApi) ServiceLocator
                                    .get(-840798238)).prepayWeixin(map).map(new ResponseMapper<>());
                        }
                    })
                    .doOnError(((PaymentManager) ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager()).getErrorConsumer())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally runs after success, error, or disposal, so the dialog
                            // closes in every case. dismissAllowingStateLoss avoids an exception
                            // if the activity has already saved its state.
                            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                                progressFragment.dismissAllowingStateLoss();
                            }
                        }
                    })
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            WechatOrderResponse wechatOrderResponse = (WechatOrderResponse) obj;
                            // onOrderCreated fires before the WeChat screen opens.
                            // needConfirmOrder is read here and sent in the intent, not acted on
                            // in this class.
                            if (!PatchProxy.applyVoidOneRefs(wechatOrderResponse, this, getClass(), "1")) {
                                if (callback != null) {
                                    callback.onOrderCreated(wechatOrderResponse.mOrderId);
                                }
                                // Request code 100 is the only code that WxPayResultListener
                                // forwards to handleWxResult.
                                activity.startActivityForCallback(
                                        createPayIntent(
                                                wechatOrderResponse,
                                                (callback != null && callback.needConfirmOrder())),
                                        100,
                                        new WxPayResultListener(WechatPayment.this, callback)
                                );
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            Throwable throwable = (Throwable) obj;
                            if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                // The failure carries a null order id because no order was
                                // created. doFinally has already closed the dialog.
                                if (callback != null) {
                                    callback.onPayFailure(null, throwable);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void payFansTop(long ksCoin, long fen, long bonusFen, long extraFen, String couponId, PayCallback callback) {
        // The boxed array lets PatchProxy take all six arguments. The total sent is fen + bonusFen
        // + extraFen; for example, 500 + 0 + 100 gives a totalFen of 600.
        if (!PatchProxy.isSupport(WechatPayment.class) || !PatchProxy.applyVoid(new Object[]{ksCoin, fen, bonusFen, extraFen, couponId, callback}, this, WechatPayment.class, "1")) {
            ProgressFragment progressFragment = showProgress(activity.getString(2131768748));
            app.payment4.PaymentManager paymentManager = ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager();

            WechatOrderRequest.Builder newBuilder = WechatOrderRequest.newBuilder();

            newBuilder.setKsCouponId(couponId);
            newBuilder.setVisitorId(Long.parseLong(QCurrentUser.me().getId()));
            newBuilder.setSeqId(System.currentTimeMillis());
            newBuilder.setClientTimestamp(System.currentTimeMillis());
            newBuilder.setKsCoin(ksCoin);
            newBuilder.setFen(fen);
            newBuilder.setBonusFen(bonusFen);
            newBuilder.setExtraFen(extraFen);
            newBuilder.setTotalFen(fen + bonusFen + extraFen);
            newBuilder.setProvider(getProvider().ordinal());

            paymentManager.fetchExtras(newBuilder.build().toJson())
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object obj) throws Exception {
                            Map map = (Map) obj;
                            Object apply = PatchProxy.applyOneRefs(map, this, getClass(), "1");

                            if (apply != PatchProxyResult.class) {
                                return (ObservableSource) apply;
                            }
                            // prepayFansTopWeixin replaces prepayWeixin. Everything after it
                            // matches pay.
                            return ((PayApi) ServiceLocator.get(-840798238))
                                    .prepayFansTopWeixin(map).map(new ResponseMapper<>());
                        }
                    })
                    .doOnError(((PaymentManager) ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager()).getErrorConsumer())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                                progressFragment.dismissAllowingStateLoss();
                            }
                        }
                    })
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            WechatOrderResponse wechatOrderResponse = (WechatOrderResponse) obj;
                            if (!PatchProxy.applyVoidOneRefs(wechatOrderResponse, this, getClass(), "1")) {
                                if (callback != null) {
                                    callback.onOrderCreated(wechatOrderResponse.mOrderId);
                                }
                                // Registers WxPayIntentListener rather than WxPayResultListener.
                                // Both forward code-100 results to handleWxResult in the same way.
                                activity.startActivityForCallback(
                                        createPayIntent(
                                                wechatOrderResponse,
                                                (callback != null && callback.needConfirmOrder())),
                                        100,
                                        new WxPayIntentListener(WechatPayment.this, callback)
                                );
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            Throwable throwable = (Throwable) obj;
                            if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                if (callback != null) {
                                    callback.onPayFailure(null, throwable);
                                }
                            }
                        }
                    });
        }
    }


}
