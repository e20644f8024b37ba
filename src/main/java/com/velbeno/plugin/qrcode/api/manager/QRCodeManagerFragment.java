/*
 * Hosts the QR scan screen. It implements ScanHost, so pages built on QRBaseFragment adopt it as
 * their parent host and take their ScanParam from getHostScanParam. The four subjects are created
 * in the constructor and last as long as the fragment. The controller, camera preview helper and
 * presenter are built in onViewCreated, and the presenter is destroyed in onDestroyView. The
 * presenter gets the root view, then the camera, result and scan presenters in that order, and is
 * then bound to this fragment. The camera itself is supplied from outside through setCamera.
 */
package com.velbeno.plugin.qrcode.api.manager;

import android.content.res.Resources;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.plugin.qrcode.api.data.QRCodePage;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewHelper;
import com.velbeno.plugin.qrcode.api.weight.CameraPreviewV2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import qr.QrCodeInfo;
import qrhost.ScanHost;
import qrhost.QrController;
import scanparam.ScanParam;
import io.reactivex.subjects.Subject;
import subject.Subjects;

import com.kwai.framework.abtest.AbTestManager;

import layout.LayoutInflaterUtil;

import org.jetbrains.annotations.NotNull;

import qrmanager.ManagerProvider;

import qrpresenter.QrCameraPresenter;
import qrpresenter.QrResultPresenter;
import qrpresenter.QrScanPresenter;

import service.registry.TagLookup;

import util.IntentExtras;
import utility.StatusBarUtils;

public class QRCodeManagerFragment extends BaseFragment implements ScanHost, TagLookup {
    public CameraPreviewHelper cameraPreviewHelper;
    public PresenterV2 presenter;
    public ScanParam scanParams;
    /**
     * Null until setCamera is called, after which getCamera returns whatever was last set.
     */
    public Camera camera;
    /**
     * These subjects are created once in the constructor, so their getters return the same
     * instances before the view exists and after it is recreated.
     */
    public Subject<Object> eventSubject;
    public Subject<Boolean> loadingStateSubject;
    public Subject<Boolean> resumeStateSubject;
    public Subject<Boolean> cameraReadySubject;
    /**
     * Assigned in onViewCreated, and null before the first view is created.
     */
    public QrController controller;

    @Override
    public Subject<Boolean> getLoadingStateSubject() {
        return this.loadingStateSubject;
    }

    @Override
    public Subject<Boolean> getResumeStateSubject() {
        return this.resumeStateSubject;
    }

    /**
     * Fixed values that do not depend on which page is shown.
     */
    @Override
    public int getBizType() {
        return 1;
    }

    @Override
    public int getPageId() {
        return 26;
    }

    @Override
    public Subject<Object> getEventSubject() {
        return this.eventSubject;
    }

    @Override
    public QrController getController() {
        return this.controller;
    }

    @Override
    public Subject<Boolean> getCameraReadySubject() {
        return this.cameraReadySubject;
    }

    @Override
    public CameraPreviewHelper getCameraPreviewHelper() {
        return this.cameraPreviewHelper;
    }

    @Override
    public Camera getCamera() {
        return this.camera;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(this, QRCodeManagerFragment.class, "4")) {
            return;
        }
        super.onDestroyView();
        // Tears down the presenter built in onViewCreated. A new one is built if the view is
        // created again.
        this.presenter.destroy();
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    @NotNull
    public String getUrl() {
        return "ks://qrcodescan";
    }

    public QrCodeInfo getQrCodeInfo() {
        Object apply = PatchProxy.apply(this, QRCodeManagerFragment.class, "6");
        if (apply != PatchProxyResult.class) {
            return (QrCodeInfo) apply;
        }
        // Requires onViewCreated to have run, because controller is assigned there.
        return this.controller.getCodeInfo();
    }

    @Override
    public CameraPreviewV2 findCameraPreview() {
        CameraPreviewV2 cameraPreviewV2;
        Object apply = PatchProxy.apply(this, QRCodeManagerFragment.class, "5");
        if (apply != PatchProxyResult.class) {
            return (CameraPreviewV2) apply;
        }
        // Searches this fragment's own view first, then the whole activity, and returns null when
        // neither contains camera_preview_layout.
        if (getView() != null) {
            cameraPreviewV2 = (CameraPreviewV2) getView().findViewById(R.id.camera_preview_layout);
        } else {
            cameraPreviewV2 = null;
        }
        return cameraPreviewV2 == null ? (CameraPreviewV2) getActivity().findViewById(R.id.camera_preview_layout) : cameraPreviewV2;
    }

    @Override
    public String getPageName() {
        Object apply = PatchProxy.apply(this, QRCodeManagerFragment.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // A second proxy check, under its own key, runs before the name is chosen from the page.
        Object nameApply = PatchProxy.apply(this, QRCodeManagerFragment.class, "8");
        if (nameApply != PatchProxyResult.class) {
            return (String) nameApply;
        }
        // Only the QR_CODE_SCAN page gets a name. Any other page, or missing code info, yields the
        // empty string.
        if (getQrCodeInfo() != null && getQrCodeInfo().page == QRCodePage.QR_CODE_SCAN) {
            return "SYVORA_MERCHANT_SCAN_CODE";
        }
        return "";
    }

    @Override
    public ScanParam getHostScanParam() {
        Object apply = PatchProxy.apply(this, QRCodeManagerFragment.class, "9");
        if (apply != PatchProxyResult.class) {
            return (ScanParam) apply;
        }
        // Reads the intent extra only while nothing is cached, so once a ScanParam is stored later
        // calls return it without touching the intent. With no activity, or with an extra that is
        // missing or not a ScanParam, it returns null, and QRBaseFragment.initScanParams then uses
        // a default-built ScanParam.
        if (this.scanParams == null && getActivity() != null) {
            Object extra = IntentExtras.getExtra(getActivity().getIntent(), "KEY_SCAN_PARAM");
            if (extra instanceof ScanParam) {
                this.scanParams = (ScanParam) IntentExtras.getExtra(getActivity().getIntent(), "KEY_SCAN_PARAM");
            }
        }
        return this.scanParams;
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRCodeManagerFragment.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // tag must not be null, because equals is called on it. Each "provider" lookup builds a
        // new ManagerProvider.
        if (tag.equals("provider")) {
            return new ManagerProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRCodeManagerFragment.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Unless the proxy answers, the map holds the single key QRCodeManagerFragment.class,
        // mapped to a new ManagerProvider or to null.
        HashMap<Class, Object> hashMap = new HashMap<>();
        if (tag.equals("provider")) {
            hashMap.put(QRCodeManagerFragment.class, new ManagerProvider());
        } else {
            hashMap.put(QRCodeManagerFragment.class, null);
        }
        return hashMap;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRCodeManagerFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, bundle);
        // Runs once per view creation. findCameraPreview can search getView() here because the
        // view has just been created.
        this.controller = new QrController(this);
        this.cameraPreviewHelper = new CameraPreviewHelper(findCameraPreview());
        PresenterV2 presenterV2 = new PresenterV2();
        this.presenter = presenterV2;
        presenterV2.create(getView());
        this.presenter.add(new QrCameraPresenter());
        this.presenter.add(new QrResultPresenter());
        this.presenter.add(new QrScanPresenter());
        // bind runs only after all three presenters are added, and it passes this fragment as the
        // bound object.
        this.presenter.bind(this);
    }

    public QRCodeManagerFragment() {
        if (PatchProxy.applyVoid(this, QRCodeManagerFragment.class, "1")) {
            return;
        }
        // The subjects are made here rather than in onViewCreated, so they exist before any
        // presenter is bound and survive view recreation.
        this.eventSubject = Subjects.create();
        this.loadingStateSubject = Subjects.create();
        this.resumeStateSubject = Subjects.create();
        this.cameraReadySubject = Subjects.create();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, QRCodeManagerFragment.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // When the feature flag is on and a container exists, PluginManager updates its resources
        // from the container's context before the layout is inflated. The update is skipped when
        // the proxy handles it.
        if (AbTestManager.isFeatureEnabled("qrcode_feature") && viewGroup != null) {
            PluginManager pluginManager = PluginManager.INSTANCE;
            Resources resources = viewGroup.getContext().getResources();
            Objects.requireNonNull(pluginManager);
            if (!PatchProxy.applyVoidOneRefs(resources, pluginManager, PluginManager.class, "78")) {
                pluginManager.updateResources(resources, false);
            }
        }
        View rootView = LayoutInflaterUtil.inflate(viewGroup, R.layout.qrcode_manager_fragment);
        FragmentActivity activity = getActivity();
        View titleBar = rootView.findViewById(R.id.title_bar);
        // Where a translucent status bar is supported, the title bar moves down by the status bar
        // height so it is not drawn beneath the bar. Example: a 72-pixel status bar shifts it 72
        // pixels.
        if (StatusBarUtils.isTranslucentSupported()) {
            StatusBarUtils.setStatusBarStyle(activity, 0, false, true);
            titleBar.setTranslationY(StatusBarUtils.getStatusBarHeight(activity));
        }
        return rootView;
    }
}
