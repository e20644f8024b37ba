/*
 * Retrofit interface declaring the payment endpoints: wallet fetch, WeChat and Alipay binding,
 * prepay, confirm and withdraw, coin deposit and trade calls, and pay key refresh. Every method is
 * a POST and returns an RxJava Observable of an ApiResponse2 wrapping that endpoint's response
 * type, so nothing is sent until the Observable is subscribed. Methods marked @FormUrlEncoded send
 * their arguments as form body fields, and a @FieldMap argument turns each map entry into one
 * field.
 */
package app.pay.api;

import retrofit2.http.Query;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.gifshow.model.response.WalletResponse;

import net.sydalor.ApiResponse2;

import response.BindClickResult;

import io.reactivex.Observable;

import java.util.Map;

import paymodel.AlipayAuthResponse;
import paymodel.KsCoinCashierResponse;
import paymodel.KsCoinDepositConfirmResponse;
import paymodel.KsCoinTradeResponse;
import paymodel.PayOrderResponse;
import paymodel.PayTokenRefreshResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

import wechatpay.WechatOrderResponse;

public interface PayApi {
    /**
     * No parameters, so the POST goes out without a form body.
     */
    @POST("n/pay/wallet/v2")
    Observable<ApiResponse2<WalletResponse>> fetchWallet();

    @FormUrlEncoded
    @POST("n/pay/weixin/bind2")
    Observable<ApiResponse2<BindClickResult>> bindWeixin(@FieldMap final Map<String, String> bindParams);

    @FormUrlEncoded
    @POST("n/pay/weixin/withdraw/v2")
    Observable<ApiResponse2<WalletResponse>> withdrawWeixin(@FieldMap final Map<String, String> payParams);

    @FormUrlEncoded
    @POST("n/pay/alipay/withdraw2")
    Observable<ApiResponse2<WalletResponse>> withdrawAlipay(@FieldMap final Map<String, String> payParams);

    @FormUrlEncoded
    @POST("n/pay/weixin/confirm")
    Observable<ApiResponse2<WalletResponse>> confirmWeixin(@FieldMap final Map<String, String> payParams);

    /**
     * Not form-encoded: source goes into the query string, and timing is attached to the request
     * as a tag that the network layer can read but that is not sent to the server.
     */
    @POST("n/pay/config")
    Observable<ApiResponse2<PaymentConfigResponse>> fetchPaymentConfig(@Query("source") final String source, @Tag final RequestTiming timing);

    /**
     * A single named field carries the order id, unlike the map-based Alipay and WeChat calls.
     */
    @FormUrlEncoded
    @POST("n/pay/kscoin/deposit/kspay/confirm")
    Observable<ApiResponse2<KsCoinDepositConfirmResponse>> confirmKsCoinDeposit(@Field("ksOrderId") String ksOrderId);

    @FormUrlEncoded
    @POST("n/pay/alipay/prepay2")
    Observable<ApiResponse2<PayOrderResponse>> prepayAlipay(@FieldMap final Map<String, String> payParams);

    /**
     * Retrofit sends ksCoin as the decimal text of the long, and extra is sent under the field
     * name extraInfo.
     */
    @FormUrlEncoded
    @POST("n/pay/kscoin/deposit/kspay/cashier")
    Observable<ApiResponse2<KsCoinCashierResponse>> createKsCoinCashier(@Field("ksCoin") long ksCoin, @Field("extraInfo") String extra);

    /**
     * Four separate form fields; sign is only forwarded as given, and nothing in this interface
     * derives it from bizType, timestamp or bizContent.
     */
    @FormUrlEncoded
    @POST("n/pay/kscoin/trade/create")
    Observable<ApiResponse2<KsCoinTradeResponse>> createKsCoinTrade(@Field("bizType") int bizType, @Field("timestamp") long timestamp, @Field("bizContent") String bizContent, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("n/pay/alipay/bind")
    Observable<ApiResponse2<BindClickResult>> bindAlipay(@FieldMap final Map<String, String> bindParams);

    /**
     * Same map-based form shape and response type as prepayAlipay, aimed at a separate fansTop
     * path.
     */
    @FormUrlEncoded
    @POST("n/pay/fansTop/alipay/prepay")
    Observable<ApiResponse2<PayOrderResponse>> prepayFansTopAlipay(@FieldMap final Map<String, String> payParams);

    @FormUrlEncoded
    @POST("n/pay/alipay/confirm")
    Observable<ApiResponse2<WalletResponse>> confirmAlipay(@FieldMap final Map<String, String> payParams);

    /**
     * Pays an existing trade by its ksTradeId and reuses the BindClickResult response type.
     */
    @FormUrlEncoded
    @POST("n/pay/kscoin/trade/pay")
    Observable<ApiResponse2<BindClickResult>> payKsCoinTrade(@Field("bizType") int bizType, @Field("ksTradeId") String ksTradeId);

    /**
     * Takes no arguments and sends no form body.
     */
    @POST("n/pay/alipay/bind/auth")
    Observable<ApiResponse2<AlipayAuthResponse>> fetchAlipayAuth();

    /**
     * The only call here outside the n/pay path; stoken is sent as one form field.
     */
    @FormUrlEncoded
    @POST("n/key/refresh/pay")
    Observable<ApiResponse2<PayTokenRefreshResponse>> refreshPayKey(@Field("stoken") String stoken);

    /**
     * WeChat prepay calls return WechatOrderResponse, whereas the Alipay prepay calls return
     * PayOrderResponse.
     */
    @FormUrlEncoded
    @POST("n/pay/fansTop/weixin/prepay")
    Observable<ApiResponse2<WechatOrderResponse>> prepayFansTopWeixin(@FieldMap final Map<String, String> payParams);

    @FormUrlEncoded
    @POST("n/pay/weixin/prepay")
    Observable<ApiResponse2<WechatOrderResponse>> prepayWeixin(@FieldMap final Map<String, String> payParams);
}
