/*
 * Consumer that CoronaVipUtil's static initializer subscribes to HidePushEvent. Unless PatchProxy
 * handles it, each event passes VipConfig.NO_LOGIN_VIP_INFO to updateVipInfo, which resets the
 * shared holder and emits on its subject.
 */
package app.vip;

import com.kwai.robust.PatchProxy;

import events.HidePushEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import vipmodel.VipConfig;

public final class NoLoginVipSubscriber<T> implements Consumer {
    public static final NoLoginVipSubscriber INSTANCE = new NoLoginVipSubscriber<>();

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((HidePushEvent) obj, this, NoLoginVipSubscriber.class, "1")) {
            VipConfig vipConfig = VipConfig.NO_LOGIN_VIP_INFO;
            Intrinsics.checkNotNullExpressionValue(vipConfig, "NO_LOGIN_VIP_INFO");
            CoronaVipUtil.updateVipInfo(vipConfig);
        }
    }
}
