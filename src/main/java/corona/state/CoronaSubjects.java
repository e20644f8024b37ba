package corona.state;

import com.kwai.feature.api.corona.player.model.LandscapeParam;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import com.google.common.base.Supplier;
import stream.Accessor2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance creates its own streams, so two instances never share a subject.
 */
public final class CoronaSubjects {
    /**
     * This is the only field not created in the constructor. It stays null until assigned.
     */
    @Nullable
    public Supplier<LandscapeParam> landscapeParamHolder;
    @NotNull
    public Accessor2<Boolean> collectIconSubject;
    @NotNull
    public Accessor2<QPhoto> adapterChangeSource;
    @NotNull
    public Accessor2<Object> otherBottomAreaDataSource;
    @NotNull
    public Accessor2<Boolean> coronaReminderDialogSource;
    @NotNull
    public Accessor2<Boolean> pauseBtnSource;
    @NotNull
    public Accessor2<Boolean> adShowEndSubject;

    public CoronaSubjects() {
        // When the patch handles construction, every @NotNull stream below stays null.
        if (PatchProxy.applyVoid(this, CoronaSubjects.class, "1")) {
            return;
        }
        Accessor2<Boolean> collectIcon = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(collectIcon, "create()");
        this.collectIconSubject = collectIcon;
        Accessor2<QPhoto> adapterChange = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(adapterChange, "create()");
        this.adapterChangeSource = adapterChange;
        Accessor2<Object> otherBottomAreaData = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(otherBottomAreaData, "create()");
        this.otherBottomAreaDataSource = otherBottomAreaData;
        Accessor2<Boolean> coronaReminderDialog = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(coronaReminderDialog, "create()");
        this.coronaReminderDialogSource = coronaReminderDialog;
        Accessor2<Boolean> pauseBtn = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(pauseBtn, "create()");
        this.pauseBtnSource = pauseBtn;
        Accessor2<Boolean> adShowEnd = Accessor2.create();
        Intrinsics.checkNotNullExpressionValue(adShowEnd, "create()");
        this.adShowEndSubject = adShowEnd;
    }
}
