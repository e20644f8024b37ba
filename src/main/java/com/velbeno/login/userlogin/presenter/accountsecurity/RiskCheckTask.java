package com.velbeno.login.userlogin.presenter.accountsecurity;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.gifshow.fragment.ProgressFragment;

import java.util.Map;

import app.accountsecurity.ProgressDismissConsumer;
import app.accountsecurity.ProgressErrorConsumer;
import app.net.sign.RetrofitManager;
import bridge.BridgeInfo;
import com.kwai.framework.network.RetrofitConfig;
import scheduler.AppSchedulers;

/**
 * The protection switch change that waits on a passed risk check: it asks the server to turn the account's
 * protection on for the bound phone (params), behind a progress dialog; its result handlers act on the presenter.
 */
public final class RiskCheckTask implements Runnable {
    public final AccountSecurityPresenter presenter;
    public final Map<String, String> params;
    public final BridgeInfo bridgeInfo;
    public final boolean checked;

    public RiskCheckTask(AccountSecurityPresenter presenter, Map<String, String> params, BridgeInfo bridgeInfo, boolean checked) {
        this.presenter = presenter;
        this.params = params;
        this.bridgeInfo = bridgeInfo;
        this.checked = checked;
    }

    @Override
    public void run() {
        AccountSecurityApi api = RetrofitManager.createService(new RetrofitConfig(RouteType.API, AppSchedulers.NETWORK), AccountSecurityApi.class);
        boolean riskChecked = bridgeInfo != null && bridgeInfo.isCheckResult;
        AppSchedulers.MAIN.scheduleDirect(() -> {
            ProgressFragment progress = new ProgressFragment();
            progress.showDialog(((FragmentActivity) presenter.getActivity()).getSupportFragmentManager(), "risk_check_progress");
            api.openProtection(params, riskChecked).observeOn(AppSchedulers.MAIN)
                    .subscribe(new ProgressDismissConsumer(this, progress), new ProgressErrorConsumer(this, checked, progress));
        });
    }
}
