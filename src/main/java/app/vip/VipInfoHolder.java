/*
 * Holds the current VIP config, starting at the no-login config, and a PublishSubject on which
 * updateVipInfo emits each new value. Subscribers get only values emitted after they subscribe,
 * while getVipInfo gives the latest one.
 */
package app.vip;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.PublishSubject;
import vipmodel.VipConfig;

public final class VipInfoHolder {
    @NotNull
    public PublishSubject<VipConfig> vipInfoSubject;
    public VipConfig vipInfo;

    public final VipConfig getVipInfo() {
        return this.vipInfo;
    }

    public VipInfoHolder() {
        // If PatchProxy handles construction, both fields stay null.
        if (PatchProxy.applyVoid(this, VipInfoHolder.class, "1")) {
            return;
        }
        PublishSubject<VipConfig> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<CoronaVipInfo>()");
        this.vipInfoSubject = subject;
        this.vipInfo = VipConfig.NO_LOGIN_VIP_INFO;
    }
}
