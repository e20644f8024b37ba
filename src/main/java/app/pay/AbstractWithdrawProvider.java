/*
 * Base for withdraw providers. It holds the Activity that subclasses use for authorization and
 * binding.
 */
package app.pay;

import android.app.Activity;

import com.kwai.robust.PatchProxy;

/**
 * 各种对接第三方APP的提现逻辑实现抽象
 * 包括获取授权信息，绑定等
 */

public abstract class AbstractWithdrawProvider implements WithdrawProvider {

    public Activity context;

    public AbstractWithdrawProvider(Activity context) {
        // When PatchProxy reports the call as handled, the constructor returns early and context
        // stays null.
        if (PatchProxy.applyVoidOneRefs(context, this, AbstractWithdrawProvider.class, "1")) {
            return;
        }
        this.context = context;
    }


}
