/*
 * Groups event streams in one holder: six PublishSubjects plus an optional LandscapeParam
 * supplier. The subjects carry the collect icon, adapter photo changes, other bottom-area data,
 * the reminder dialog, the pause button and the end of ad display. The constructor creates each
 * subject once per instance, so every holder of the same CoronaSubjects emits and listens on the
 * same streams.
 */
package corona.state;

import com.kwai.feature.api.corona.player.model.LandscapeParam;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import com.google.common.base.Supplier;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CoronaSubjects {
    /**
     * The constructor does not set this supplier. It stays null until a caller assigns one, so
     * readers must handle null.
     */
    @Nullable
    public Supplier<LandscapeParam> landscapeParamHolder;
    @NotNull
    public PublishSubject<Boolean> collectIconSubject;
    @NotNull
    public PublishSubject<QPhoto> adapterChangeSource;
    @NotNull
    public PublishSubject<Object> otherBottomAreaDataSource;
    @NotNull
    public PublishSubject<Boolean> coronaReminderDialogSource;
    @NotNull
    public PublishSubject<Boolean> pauseBtnSource;
    @NotNull
    public PublishSubject<Boolean> adShowEndSubject;

    public CoronaSubjects() {
        // When PatchProxy handles construction, the method returns early and none of the subjects
        // are created.
        if (PatchProxy.applyVoid(this, CoronaSubjects.class, "1")) {
            return;
        }
        // A PublishSubject delivers only items emitted after subscription, so listeners must
        // subscribe before the matching events are pushed.
        PublishSubject<Boolean> collectIcon = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(collectIcon, "create()");
        this.collectIconSubject = collectIcon;
        PublishSubject<QPhoto> adapterChange = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(adapterChange, "create()");
        this.adapterChangeSource = adapterChange;
        PublishSubject<Object> otherBottomAreaData = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(otherBottomAreaData, "create()");
        this.otherBottomAreaDataSource = otherBottomAreaData;
        PublishSubject<Boolean> coronaReminderDialog = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(coronaReminderDialog, "create()");
        this.coronaReminderDialogSource = coronaReminderDialog;
        PublishSubject<Boolean> pauseBtn = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(pauseBtn, "create()");
        this.pauseBtnSource = pauseBtn;
        PublishSubject<Boolean> adShowEnd = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(adShowEnd, "create()");
        this.adShowEndSubject = adShowEnd;
    }
}
