package app.pay.api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.gifshow.model.response.WalletResponse;

import net.sydalor.ApiResponse2;

import apimodel.BindClickResult;

import hm3.t_2;

import java.util.Map;

import paymodel.AlipayAuthResponse;
import paymodel.KsCoinCashierResponse;
import paymodel.KsCoinDepositConfirmResponse;
import paymodel.KsCoinTradeResponse;
import paymodel.PayOrderResponse;
import paymodel.PayTokenRefreshResponse;

import qp3.c_2;
import qp3.d_2;
import qp3.e_2;
import qp3.o_2;
import qp3.x_2;

import wechatpay.WechatOrderResponse;

/**
 * Endpoints taking a Map send the caller's whole parameter set; no key is checked or added here.
 */
public interface PayApi {
    @o_2("n/pay/wallet/v2")
    t_2<ApiResponse2<WalletResponse>> fetchWallet();

    @e_2
    @o_2("n/pay/weixin/bind2")
    t_2<ApiResponse2<BindClickResult>> bindWeixin(@d_2 final Map<String, String> bindParams);

    @e_2
    @o_2("n/pay/weixin/withdraw/v2")
    t_2<ApiResponse2<WalletResponse>> withdrawWeixin(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/alipay/withdraw2")
    t_2<ApiResponse2<WalletResponse>> withdrawAlipay(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/weixin/confirm")
    t_2<ApiResponse2<WalletResponse>> confirmWeixin(@d_2 final Map<String, String> payParams);

    /**
     * The source annotation is written as qp3.t_2 because the simple name t_2 already refers to
     * the imported hm3.t_2 return type.
     */
    @o_2("n/pay/config")
    t_2<ApiResponse2<PaymentConfigResponse>> fetchPaymentConfig(@qp3.t_2("source") final String source, @x_2 final RequestTiming timing);

    @e_2
    @o_2("n/pay/kscoin/deposit/kspay/confirm")
    t_2<ApiResponse2<KsCoinDepositConfirmResponse>> confirmKsCoinDeposit(@c_2("ksOrderId") String ksOrderId);

    @e_2
    @o_2("n/pay/alipay/prepay2")
    t_2<ApiResponse2<PayOrderResponse>> prepayAlipay(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/kscoin/deposit/kspay/cashier")
    t_2<ApiResponse2<KsCoinCashierResponse>> createKsCoinCashier(@c_2("ksCoin") long ksCoin, @c_2("extraInfo") String extra);

    /**
     * The sign is sent as given with timestamp and bizContent; nothing in this interface computes
     * or checks it.
     */
    @e_2
    @o_2("n/pay/kscoin/trade/create")
    t_2<ApiResponse2<KsCoinTradeResponse>> createKsCoinTrade(@c_2("bizType") int bizType, @c_2("timestamp") long timestamp, @c_2("bizContent") String bizContent, @c_2("sign") String sign);

    @e_2
    @o_2("n/pay/alipay/bind")
    t_2<ApiResponse2<BindClickResult>> bindAlipay(@d_2 final Map<String, String> bindParams);

    @e_2
    @o_2("n/pay/fansTop/alipay/prepay")
    t_2<ApiResponse2<PayOrderResponse>> prepayFansTopAlipay(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/alipay/confirm")
    t_2<ApiResponse2<WalletResponse>> confirmAlipay(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/kscoin/trade/pay")
    t_2<ApiResponse2<BindClickResult>> payKsCoinTrade(@c_2("bizType") int bizType, @c_2("ksTradeId") String ksTradeId);

    @o_2("n/pay/alipay/bind/auth")
    t_2<ApiResponse2<AlipayAuthResponse>> fetchAlipayAuth();

    @e_2
    @o_2("n/key/refresh/pay")
    t_2<ApiResponse2<PayTokenRefreshResponse>> refreshPayKey(@c_2("stoken") String stoken);

    @e_2
    @o_2("n/pay/fansTop/weixin/prepay")
    t_2<ApiResponse2<WechatOrderResponse>> prepayFansTopWeixin(@d_2 final Map<String, String> payParams);

    @e_2
    @o_2("n/pay/weixin/prepay")
    t_2<ApiResponse2<WechatOrderResponse>> prepayWeixin(@d_2 final Map<String, String> payParams);
}
