/*
 * Turns captured string arguments into typed launch settings, then creates a KoiHalfRnFragment,
 * fills its arguments and shows it as a dialog on the activity's support fragment manager. Parsing
 * happens first; the parsed values are then offered to two PatchProxy hooks, one on
 * KoiHalfRnFragment and one on its Companion, and the default path runs only if neither handles
 * the call. Launch options on the RnLaunchModel are changed in place before the model itself goes
 * into the fragment's bundle.
 */
package app.koi.launch;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.kwai.component.welvilio.WelviLioHelper;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.core.dialog.BaseWelviLioDialogFragment;
import com.kwai.component.welvilio.detail.KoiHalfRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.NumberParser;

import device.DeviceUtils;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import util.text2.StringUtils;

import launch.RnLaunchModel;

import launcher.RnLaunchModelFactory;

public final class KoiHalfRnOpener implements Runnable {
    public final Activity activity;
    public final Uri uri;
    public final String authorId;
    public final String joinedStatus;
    public final Serializable koiParams;
    public final String sourceType;
    public final String welviLioPageV2Flag;
    public final String realHeightDp;
    public final String heightRatio;
    public final String disableDim;

    @Override
    public final void run() {
        Activity activity = this.activity;
        Uri uri = this.uri;
        String authorId = this.authorId;
        String joinedStatus = this.joinedStatus;
        Serializable koiParams = this.koiParams;
        String sourceType = this.sourceType;
        String welviLioPageV2Flag = this.welviLioPageV2Flag;
        String realHeightDp = this.realHeightDp;
        String heightRatio = this.heightRatio;
        String disableDim = this.disableDim;
        // The activity must be a FragmentActivity; any other Activity throws ClassCastException
        // here, before anything is shown.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        RnLaunchModel launchModel = RnLaunchModelFactory.create(uri);
        boolean hasJoined = WelviLioHelper.isValidKey(joinedStatus);
        // The fallback passed to NumberParser.parseIntOrDefault is WelviLioSourceType.UNKNOWN's
        // type for sourceType, and 0 for realHeightDp below.
        int source = NumberParser.parseIntOrDefault(sourceType, WelviLioSourceType.UNKNOWN.getType());
        boolean welviLioPageV2 = WelviLioHelper.isValidKey(welviLioPageV2Flag);
        int realHeight = NumberParser.parseIntOrDefault(realHeightDp, 0);
        boolean ratioEmpty = StringUtils.isEmpty(heightRatio);
        // An empty heightRatio leaves ratio at 0.0f; "0.6" becomes 0.6f, while an unparsable value
        // prints its stack trace and also leaves 0.0f.
        float ratio = 0.0f;
        if (!ratioEmpty) {
            try {
                ratio = Float.parseFloat(heightRatio);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        KoiHalfRnFragment.Companion companion = KoiHalfRnFragment.Companion;
        // If hooks are supported for KoiHalfRnFragment and applyVoid with id "12" returns true,
        // the call counts as handled and nothing below runs.
        if (!PatchProxy.isSupport(KoiHalfRnFragment.class) || !PatchProxy.applyVoid(new Object[]{fragmentActivity, launchModel, authorId, Boolean.valueOf(hasJoined), koiParams, Integer.valueOf(source), Boolean.valueOf(welviLioPageV2), Integer.valueOf(realHeight), Float.valueOf(ratio), disableDim}, null, KoiHalfRnFragment.class, "12")) {
            KoiHalfRnFragment.Companion companion2 = KoiHalfRnFragment.Companion;
            Objects.requireNonNull(companion2);
            // A second hook with the same ten values on the Companion instance, id "1"; the
            // fragment is built only when both hooks decline.
            if (!PatchProxy.isSupport(KoiHalfRnFragment.Companion.class) || !PatchProxy.applyVoid(new Object[]{fragmentActivity, launchModel, authorId, Boolean.valueOf(hasJoined), koiParams, Integer.valueOf(source), Boolean.valueOf(welviLioPageV2), Integer.valueOf(realHeight), Float.valueOf(ratio), disableDim}, companion2, KoiHalfRnFragment.Companion.class, "1")) {
                // A null activity, authorId or disableDim fails here, before the fragment is
                // created.
                Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
                Intrinsics.checkNotNullParameter(authorId, "authorId");
                Intrinsics.checkNotNullParameter(disableDim, "disableDim");
                KoiHalfRnFragment koiHalfRnFragment = new KoiHalfRnFragment();
                // Back-button handling is switched off and the container source is recorded in the
                // model's launch options; with a null model or null options both writes are
                // skipped.
                if (launchModel != null) {
                    Bundle launchBundle = launchModel.getLaunchOptions();
                    if (launchBundle != null) {
                        launchBundle.putBoolean("enableBackBtnHandler", false);
                    }
                }
                if (launchModel != null) {
                    Bundle launchBundle = launchModel.getLaunchOptions();
                    if (launchBundle != null) {
                        launchBundle.putString("containerSource", "KoiHalfRnFragment");
                    }
                }
                // The alternate theme applies only when disableDim is exactly "1", the
                // BaseWelviLioDialogFragment hook does not handle the call, and the device check
                // passes.
                if (StringUtils.isEqual(disableDim, "1") && !PatchProxy.applyVoid(koiHalfRnFragment, BaseWelviLioDialogFragment.class, "9")) {
                    Object apply = PatchProxy.apply(null, DeviceUtils.class, "14");
                    // A non-PatchProxyResult value from the DeviceUtils hook "14" decides the
                    // device check; otherwise it is a substring match on Build.MANUFACTURER.
                    if (apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : Build.MANUFACTURER.contains("HUAWEI")) {
                        koiHalfRnFragment.setTheme(2131820786);
                    }
                }
                // launchModel may be null here and is stored as a null parcelable; a fallen-back
                // ratio of 0.0f or realHeight of 0 is stored as is.
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_launch_model", launchModel);
                bundle.putString("authorId", authorId);
                bundle.putBoolean("isHasJoinedWelviLio", hasJoined);
                bundle.putInt("source", source);
                bundle.putBoolean("isFansGroupPageV2", welviLioPageV2);
                bundle.putInt("halfRnFragmentRealHeightDp", realHeight);
                bundle.putFloat("halfRnFragmentHeightRatio", ratio);
                bundle.putSerializable("KEY_KOI_PARAMS", koiParams);
                koiHalfRnFragment.setArguments(bundle);
                // The dialog tag is the same string put under containerSource above.
                koiHalfRnFragment.showDialog(fragmentActivity.getSupportFragmentManager(), "KoiHalfRnFragment");
            }
        }
    }

    /**
     * Captures the raw values; none is parsed or checked until run().
     */
    public KoiHalfRnOpener(Activity activity, Uri uri, String authorId, String joinedStatus, Serializable koiParams, String sourceType, String welviLioPageV2Flag, String realHeightDp, String heightRatio, String disableDim) {
        this.activity = activity;
        this.uri = uri;
        this.authorId = authorId;
        this.joinedStatus = joinedStatus;
        this.koiParams = koiParams;
        this.sourceType = sourceType;
        this.welviLioPageV2Flag = welviLioPageV2Flag;
        this.realHeightDp = realHeightDp;
        this.heightRatio = heightRatio;
        this.disableDim = disableDim;
    }


}
