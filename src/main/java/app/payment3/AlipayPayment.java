/*
 * Runs an Alipay top-up. pay and payFansTop build an order request, send its JSON to the config
 * manager's fetchExtras, and flatMap the resulting map into a prepay call whose PayOrderResponse
 * reaches handleOrderResponse. handleOrderResponse closes the progress dialog kept in the
 * progressFragment field, reports the order id, and starts an AlipayOrderTask that runs the Alipay
 * SDK on a worker thread. The task's onPostExecute reads the result status and then does one of
 * three things: it reports a cancel, it reports success directly, or it asks the server to confirm
 * the order and passes the answer to PayOrderSuccessConsumer or PayOrderErrorConsumer. Every
 * method first offers its arguments to PatchProxy and skips its own body when PatchProxy reports
 * that it handled them.
 */
package app.payment3;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import android.os.AsyncTask;

import alipay.AlipayResult;

import app.pay.api.PayApi;
import app.payment4.PaymentApi;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import plugin3.ServiceLocator;

import paymodel.PayOrderResponse;

import response.ResponseMapper;

import order.AlipayOrderRequest;
import order.OrderRequestBase;
import order.WechatOrderRequest;

import payment.ui.PaymentManager;

import paymentapi.PayCallback;


public class AlipayPayment extends BasePayment {

    /**
     * pay and payFansTop send the ordinal of this value as the provider field of the order
     * request. The confirm branch in AlipayOrderTask passes it to queryOrder.
     */
    @Override
    public PaymentConfigResponse.PayProvider getProvider() {
        return PaymentConfigResponse.PayProvider.ALIPAY;
    }

    /**
     * pay and payFansTop set this before starting the request chain, and handleOrderResponse or
     * the error consumers dismiss it. It therefore refers only to the dialog of the most recent
     * call, and a second call before the first finishes replaces it.
     */
    public ProgressFragment progressFragment;

    public AlipayPayment(GifshowActivity gifshowActivity) {
        super(gifshowActivity);
    }

    /**
     * The success consumers of both request chains call this once the prepay response arrives.
     * progressFragment must already have been set by pay or payFansTop, because it is dismissed
     * without a null check. mOrderInfo is the only string handed to the task and becomes params[0]
     * for PayTask.pay.
     */
    public void handleOrderResponse(PayOrderResponse payOrderResponse, PayCallback callback) {
        // applyVoidTwoRefs returns true when PatchProxy handled the call, and then none of the
        // steps below run.
        if (!PatchProxy.applyVoidTwoRefs(payOrderResponse, callback, this, AlipayPayment.class, "3")) {

            progressFragment.dismiss();
            // Notify callback
            if (callback != null) {
                // onOrderCreated fires before the SDK starts, so the caller learns the order id
                // even if the user later cancels.
                callback.onOrderCreated(payOrderResponse.mOrderId);
            }

            // AsyncTask runs doInBackground on a worker thread and onPostExecute on the main
            // thread. The order id and callback travel inside the task rather than in fields of
            // this class.
            new AlipayOrderTask(payOrderResponse.mOrderId, callback).execute(new String[]{payOrderResponse.mOrderInfo});
        }
    }

    @Override
    public void pay(long ksCoin, long fen, String couponId, PayCallback callback) {
        // The isSupport check comes first, so the body runs without consulting PatchProxy whenever
        // PatchProxy is not active for this class.
        if (!PatchProxy.isSupport(AlipayPayment.class) || !PatchProxy.applyVoidFourRefs(ksCoin, fen, couponId, callback, this, AlipayPayment.class, "2")) {
            // The dialog is not cancelable. It stays on screen until handleOrderResponse or the
            // error consumer dismisses it.
            this.progressFragment = showProgress(activity.getString(2131768748));
            app.payment4.PaymentManager paymentManager = ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager();
            // Fields are written straight onto builder.instance, and build() is cast back to
            // AlipayOrderRequest to get its JSON. seqId and clientTimestamp each read the clock
            // separately, so they can differ by a few milliseconds. Long.valueOf throws
            // NumberFormatException on a non-numeric user id, after the dialog is already showing.
            OrderRequestBase.Builder builder = AlipayOrderRequest.newBuilder();
            ((AlipayOrderRequest) builder.instance).visitorId = Long.valueOf(QCurrentUser.me().getId());
            ((AlipayOrderRequest) builder.instance).clientTimestamp = System.currentTimeMillis();
            ((AlipayOrderRequest) builder.instance).setFen(fen);
            ((AlipayOrderRequest) builder.instance).setKsCoin(ksCoin);
            ((AlipayOrderRequest) builder.instance).provider = getProvider().ordinal();
            ((AlipayOrderRequest) builder.instance).seqId = System.currentTimeMillis();
            ((AlipayOrderRequest) builder.instance).setKsCouponId(couponId);

            // fetchExtras turns the request JSON into a Map, and flatMap hands that Map to
            // prepayAlipay. ResponseMapper then converts the network response into the
            // PayOrderResponse that the success consumer casts to.
            paymentManager.fetchExtras(((AlipayOrderRequest) builder.build()).toJson())
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object obj) throws Exception {
                            Map map = (Map) obj;
                            // applyOneRefs returns PatchProxyResult.class when it does not handle
                            // the call. Any other value is used as the replacement observable in
                            // place of the prepay request.
                            Object payRequest = PatchProxy.applyOneRefs(map, this, getClass(), "1");

                            if (payRequest != PatchProxyResult.class) {
                                return (ObservableSource) payRequest;
                            }
                            return ((PayApi) ServiceLocator.get(-840798238))
                                    .prepayAlipay(map).map(new ResponseMapper<>());
                        }
                    })
                    .doOnError(((PaymentManager) ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager()).getErrorConsumer())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            // This cast depends on ResponseMapper emitting a PayOrderResponse.
                            PayOrderResponse baseResponse = (PayOrderResponse) obj;

                            if (!PatchProxy.applyVoidOneRefs(baseResponse, this, getClass(), "1")) {
                                handleOrderResponse(baseResponse, callback);
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            Throwable throwable = (Throwable) obj;

                            if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                // Errors from both fetchExtras and prepayAlipay arrive here, after
                                // the config manager's error consumer registered with doOnError
                                // has seen them. The order id passed on is null because no order
                                // exists yet.
                                AlipayPayment.this.progressFragment.dismiss();
                                if (callback != null) {
                                    callback.onPayFailure(null, throwable);
                                }
                            }
                        }
                    });
        }
    }


    /**
     * An inner class, so doInBackground can reach the enclosing activity for PayTask. It is
     * created only in handleOrderResponse, with the order id and the callback.
     */
    public final class AlipayOrderTask extends AsyncTask<String, Void, String> {
        public PayCallback callback;
        public final String orderId;

        @Override
        public String doInBackground(String[] params) {
            // A handled PatchProxy call returns its own string in place of the SDK result. That
            // string then goes through the same status checks in onPostExecute.
            Object obj = PatchProxy.applyOneRefs(params, this, AlipayOrderTask.class, "1");
            String str = "";

            if (obj != PatchProxyResult.class) {
                return (String) obj;
            } else if (params == null || params.length == 0) {
                return null;
            } else {
                try {
                    // PayTask.pay blocks until the Alipay flow ends, which is why it runs in
                    // doInBackground. It returns the raw result string that AlipayResult parses.
                    return new PayTask(AlipayPayment.this.activity).pay(params[0], true);

                } catch (Exception e) {
                    // When the SDK throws, str stays empty. onPostExecute then reports a cancel,
                    // not a failure.
                    e.printStackTrace();
                }

                return str;
            }
        }

        @Override
        public void onPostExecute(String str) {
            if (!PatchProxy.applyVoidOneRefs(str, this, AlipayOrderTask.class, "2")) {

                // Null and empty results both fall through to the cancel branch at the end.
                if (!TextUtils.isEmpty(str)) {
                    AlipayResult aliPayResult = new AlipayResult(str);
                    // PatchProxy.apply can supply the success flag. Otherwise only status "9000"
                    // or "8000" counts as success, and any other status, including an empty one,
                    // goes to onPayCancel.
                    Object isPaySuccess = PatchProxy.apply(aliPayResult, AlipayResult.class, "4");

                    if (isPaySuccess != PatchProxyResult.class ? ((Boolean) isPaySuccess).booleanValue()
                            : TextUtils.equals("9000", aliPayResult.status) || TextUtils.equals("8000", aliPayResult.status)) {
                        PayCallback payCallback = this.callback;
                        if (payCallback != null) {
                            // needConfirmOrder decides between asking the server to confirm the
                            // order and reporting success at once.
                            if (payCallback.needConfirmOrder()) {
                                // Confirm the order with the server before reporting success
                                AlipayPayment payment = AlipayPayment.this;
                                String orderId = this.orderId;
                                PayCallback confirmCallback = this.callback;
                                // The PatchProxy keys used here belong to BasePayment, so a
                                // handler registered for BasePayment decides whether the confirm
                                // steps run. The dialog text comes from PatchProxy.applyInt when
                                // it is handled, and otherwise from the same string resource that
                                // pay uses.
                                if (!PatchProxy.applyVoidTwoRefs(orderId, confirmCallback, payment, BasePayment.class, "4")) {
                                    Object message = PatchProxy.applyInt(BasePayment.class, "3", payment, 2131768748);
                                    ProgressFragment fragment = payment.showProgress(message != PatchProxyResult.class
                                            ? (String) message : payment.activity.getString(2131768748));
                                    // queryOrder asks the server about this order with the
                                    // callback's confirm type. PayOrderSuccessConsumer reports
                                    // success and closes the new dialog; PayOrderErrorConsumer
                                    // reports failure with the order id.
                                    int confirmType = confirmCallback != null ? confirmCallback.getConfirmType() : 1;
                                    ((PaymentManager) ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager())
                                            .queryOrder(payment.getProvider(), confirmType, orderId)
                                            .subscribe(new PayOrderSuccessConsumer(payment, confirmCallback, orderId, fragment),
                                                    new PayOrderErrorConsumer(payment, fragment, confirmCallback, orderId));
                                }
                            } else {
                                // Without confirmation, success is reported with no server
                                // response object. notifyPaySuccess then records the rating
                                // action.
                                this.callback.onPaySuccess(this.orderId, null);
                                AlipayPayment.this.notifyPaySuccess();
                            }
                        }
                    } else {
                        // A result that does not count as success is reported as a cancel, never
                        // as a failure.
                        PayCallback payCallback = this.callback;
                        if (payCallback != null) {
                            payCallback.onPayCancel(this.orderId);
                        }
                    }

                } else {
                    PayCallback payCallback = this.callback;
                    if (payCallback != null) {
                        payCallback.onPayCancel(this.orderId);
                    }
                }
            }
        }

        public AlipayOrderTask(String orderId, PayCallback callback) {
            this.orderId = orderId;
            this.callback = callback;
        }
    }

    /**
     * Follows the same chain as pay, but adds a bonus and an extra amount. The total sent is fen +
     * bonusFen + extraFen; for example, 600 + 100 + 50 gives a totalFen of 750. The request is
     * built with WechatOrderRequest's builder, and its provider field is set to the ordinal of
     * ALIPAY.
     */
    @Override
    public void payFansTop(long ksCoin, long fen, long bonusFen, long extraFen, String couponId, PayCallback callback) {
        // PatchProxy.applyVoid receives the six arguments boxed in an Object array.
        if (!PatchProxy.isSupport(AlipayPayment.class) || !PatchProxy.applyVoid(new Object[]{Long.valueOf(ksCoin), Long.valueOf(fen), Long.valueOf(bonusFen), Long.valueOf(extraFen), couponId, callback}, this, AlipayPayment.class, "1")) {
            this.progressFragment = showProgress(activity.getString(2131768748));
            app.payment4.PaymentManager paymentManager = ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager();

            WechatOrderRequest.Builder newBuilder = WechatOrderRequest.newBuilder();

            newBuilder.setKsCouponId(couponId);
            // Long.parseLong throws NumberFormatException on a non-numeric user id. That happens
            // after the progress dialog is shown and before any request is sent.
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
                            // prepayFansTopAlipay replaces prepayAlipay. Its result still goes
                            // through handleOrderResponse and AlipayOrderTask.
                            return ((PayApi) ServiceLocator.get(-840798238))
                                    .prepayFansTopAlipay(map).map(new ResponseMapper<>());
                        }
                    })
                    .doOnError(((PaymentManager) ((PaymentApi) ServiceLocator.get(1661716883)).getConfigManager()).getErrorConsumer())
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            PayOrderResponse payOrderResponse = (PayOrderResponse) obj;
                            if (!PatchProxy.applyVoidOneRefs(payOrderResponse, this, getClass(), "1")) {
                                AlipayPayment.this.handleOrderResponse(payOrderResponse, callback);
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            Throwable throwable = (Throwable) obj;
                            if (!PatchProxy.applyVoidOneRefs(throwable, this, getClass(), "1")) {
                                // The same handling as in pay applies: the dialog stored by this
                                // call is dismissed, and the failure carries a null order id.
                                AlipayPayment.this.progressFragment.dismiss();
                                if (callback != null) {
                                    callback.onPayFailure(null, throwable);
                                }
                            }
                        }
                    });
        }
    }

}
