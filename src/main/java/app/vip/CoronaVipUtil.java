package app.vip;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import app.corona.CoronaApi;
import app.corona.CoronaConfigStore;
import events.HidePushEvent;
import kotlin.Pair;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import app.photo.model.PageNavigator;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import vipmodel.VipConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoronaVipUtil {
    @NotNull
    public static final CoronaVipUtil INSTANCE = new CoronaVipUtil();
    @NotNull
    public static final ErrorConsumer errorConsumer;
    public static boolean initialized;
    @NotNull
    public static final SuccessConsumer successConsumer;
    @NotNull
    public static final VipInfoHolder vipHolder;
    @NotNull
    public static final PublishSubject<VipConfig> vipInfoSubject;
    @NotNull
    public static final BehaviorSubject<Pair<String, String>> pairSubject;

    /**
     * Unless PatchProxy handles the call, logs a fixed message prefix followed by the Throwable's
     * string form.
     */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable th) {
            if (!PatchProxy.applyVoidOneRefs(th, this, ErrorConsumer.class, "1")) {
                CoronaApi.getInstance().log("CoronaVipUtil", "vip \u9274\u6743\u5931\u8d25:" + th);
            }
        }
    }

    public static final class SuccessConsumer implements Consumer<VipConfig> {
        @Override
        public void accept(VipConfig vipConfig) {
            if (!PatchProxy.applyVoidOneRefs(vipConfig, this, SuccessConsumer.class, "1")) {
                // The Kotlin check throws if vipConfig is null; "error" is only the parameter name
                // reported in that exception.
                Intrinsics.checkNotNullParameter(vipConfig, "error");
                CoronaApi.getInstance().log("CoronaVipUtil", "vip \u9274\u6743\u6210\u529f:" + vipConfig);
            }
        }
    }

    @JvmStatic
    public static final long getVipTimestamp() {
        Object apply = PatchProxy.apply(null, CoronaVipUtil.class, "11");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Reads the stored config through the VipConfig type token. When nothing is stored the
        // result is -1; otherwise it is the config's timestamp.
        VipConfig readVipConfig = CoronaConfigStore.readVipConfig(new VipInfoType().getType());
        return readVipConfig != null ? readVipConfig.timestamp : -1L;
    }

    @JvmStatic
    public static final boolean isVipPhoto(@Nullable QPhoto qPhoto) {
        PageNavigator coronaFeedVipInfo;
        Object applyOneRefs = PatchProxy.applyOneRefs(qPhoto, null, CoronaVipUtil.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A null photo and a photo without feed VIP info both yield false.
        if (!(qPhoto == null || (coronaFeedVipInfo = qPhoto.getCoronaFeedVipInfo()) == null)) {
            return coronaFeedVipInfo.vipPhoto;
        }
        return false;
    }

    @JvmStatic
    @Nullable
    public static final String getCopyrightContentViewType(@Nullable QPhoto qPhoto) {
        PageNavigator vipInfo = qPhoto == null ? null : qPhoto.getCoronaFeedVipInfo();
        return vipInfo != null ? vipInfo.copyrightContentViewType : null;
    }

    @JvmStatic
    public static final void updateVipInfo(@NotNull VipConfig vipConfig) {
        // Two PatchProxy checks guard the update, one for this method and one under the holder's
        // id "3"; either one returning true skips it.
        if (!PatchProxy.applyVoidOneRefs(vipConfig, null, CoronaVipUtil.class, "21")) {
            Intrinsics.checkNotNullParameter(vipConfig, "it");
            VipInfoHolder vipInfoHolder = vipHolder;
            Objects.requireNonNull(vipInfoHolder);
            if (!PatchProxy.applyVoidOneRefs(vipConfig, vipInfoHolder, VipInfoHolder.class, "3")) {
                Intrinsics.checkNotNullParameter(vipConfig, "value");
                // The field is written before onNext, so a subscriber that calls getVipInfo during
                // the emission already sees the new config.
                vipInfoHolder.vipInfo = vipConfig;
                vipInfoHolder.vipInfoSubject.onNext(vipConfig);
            }
        }
    }

    static {
        // Each HidePushEvent, delivered on the main thread, resets VIP info through
        // NoLoginVipSubscriber. Functions.emptyConsumer discards any error from the bus stream.
        RxBus.INSTANCE.toObservable(HidePushEvent.class, RxBus.ThreadMode.MAIN).subscribe(NoLoginVipSubscriber.INSTANCE, Functions.emptyConsumer());
        errorConsumer = new ErrorConsumer();
        successConsumer = new SuccessConsumer();
        VipInfoHolder vipInfoHolder = new VipInfoHolder();
        vipHolder = vipInfoHolder;
        PublishSubject<VipConfig> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<CoronaVipInfo>()");
        vipInfoSubject = subject;
        BehaviorSubject<Pair<String, String>> pairs = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(pairs, "create<Pair<String, String>>()");
        pairSubject = pairs;
    }
}
