package com.smile.gifmaker.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import payment.ui.PaymentManager;
import wechatpay.WechatOrderResponse;

/**
 * Hands a prepaid order to WeChat and returns the outcome to the caller: result 1 is paid, 3 is
 * cancelled, 2 is failed, with the order id under "order_id". With "ConfirmOrderStatus" set, a
 * paid order counts only after the server confirms it. When WeChat can't be reached the
 * payment fails at once.
 */
public class WXPayEntryActivity extends GifshowActivity implements IWXAPIEventHandler {
    public static final int RESULT_PAID = 1;
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_CANCELLED = 3;

    public IWXAPI api;
    public WechatOrderResponse order;
    public boolean confirmOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        order = (WechatOrderResponse) intent.getSerializableExtra("key_preorder_response");
        confirmOrder = intent.getBooleanExtra("ConfirmOrderStatus", false);
        if (order == null) {
            finishWith(RESULT_FAILED);
            return;
        }
        api = WXAPIFactory.createWXAPI(getApplicationContext(), order.mAppId, true);
        PayReq request = new PayReq();
        request.appId = order.mAppId;
        request.partnerId = order.mPartnerId;
        request.prepayId = order.mPrepayId;
        request.nonceStr = order.mNonceStr;
        request.timeStamp = order.mTimestamp;
        request.packageValue = order.mPackageValue;
        request.sign = order.mSign;
        if (!api.sendReq(request)) {
            finishWith(RESULT_FAILED);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            finishWith(RESULT_CANCELLED);
        } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finishWith(RESULT_FAILED);
        } else if (!confirmOrder) {
            finishWith(RESULT_PAID);
        } else {
            PaymentManager.SingletonHolder.INSTANCE
                    .queryOrder(PaymentConfigResponse.PayProvider.WECHAT, 1, order.mOrderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> finishWith(RESULT_PAID), error -> finishWith(RESULT_FAILED));
        }
    }

    public void finishWith(int resultCode) {
        Intent data = new Intent();
        data.putExtra("order_id", order != null ? order.mOrderId : "");
        setResult(resultCode, data);
        finish();
    }
}
