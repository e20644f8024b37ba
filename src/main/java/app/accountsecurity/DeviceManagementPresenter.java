/*
 * Presenter for the login-device-management row. The row is shown only when a device key string is
 * present, and a tap opens that key as a URI through UriIntentFactory. The key is computed once
 * through a Lazy built on DeviceKeyInitializer. It is read through getDeviceKey both during
 * binding and on each click. doBindView finds the row, and onBind then sets its visibility and
 * wires the click listener.
 */
package app.accountsecurity;

import android.content.Intent;
import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import util.text2.StringUtils;
import media.UriUtils;
import utility.ViewBinder;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.userlogin.presenter.accountsecurity.DeviceKeyInitializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceManagementPresenter extends PresenterV2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public View deviceManagementItem;
    @NotNull
    public Lazy deviceKeyLazy;

    /**
     * The key comes from DeviceKeyInitializer through a Lazy. The body runs only when
     * PatchProxy does not replace the constructor.
     */
    public DeviceManagementPresenter() {
        if (!PatchProxy.applyVoid(this, DeviceManagementPresenter.class, "1")) {
            this.deviceKeyLazy = LazyKt.lazy(DeviceKeyInitializer.INSTANCE);
        }
    }

    @Override
    public void doBindView(@Nullable View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, DeviceManagementPresenter.class, "3")) {
            this.deviceManagementItem = ViewBinder.bind(view, R.id.login_device_management);
        }
    }

    /**
     * Returns the patch's value when PatchProxy handles the call, that is, when it returns
     * anything other than the PatchProxyResult.class marker. Otherwise it returns the lazily
     * computed key.
     */
    public final String getDeviceKey() {
        Object apply = PatchProxy.apply(this, DeviceManagementPresenter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return (String) this.deviceKeyLazy.getValue();
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, DeviceManagementPresenter.class, "4")) {
            // The entry is only shown when a target is configured
            if (StringUtils.isEmpty(getDeviceKey())) {
                // A null or empty key hides the row. Both branches null-check the view field
                // before touching it.
                View view = this.deviceManagementItem;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            } else {
                View item = this.deviceManagementItem;
                if (item != null) {
                    item.setVisibility(View.VISIBLE);
                    // The key is read again at click time rather than captured here.
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The launch is skipped when the presenter has no activity or that
                            // activity is finishing.
                            if (!PatchProxy.applyVoidOneRefs(view, this, getClass(), "1") && DeviceManagementPresenter.this.getActivity() != null && !DeviceManagementPresenter.this.getActivity().isFinishing()) {
                                Intent createIntent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(DeviceManagementPresenter.this.getActivity(), UriUtils.toUri(DeviceManagementPresenter.this.getDeviceKey()));
                                // createIntent may return null, and then nothing is started.
                                if (createIntent != null) {
                                    DeviceManagementPresenter.this.getActivity().startActivity(createIntent);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Holder with no members of its own. The marker-taking constructor only delegates to the
     * no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
