/*
 * Hosts the QR scan screen: onCreate builds four PublishSubjects and a one-entry map of them, and
 * onLazyViewCreated builds a PresenterV2 of eleven child presenters, creates it on the view and
 * binds it to this fragment, then logs a scan event. The subjects are public fields on the
 * fragment that the presenter group is bound to. Every method except the constructors, getPageId
 * and getPageType first asks PatchProxy; any result other than PatchProxyResult.class, or true for
 * void methods, is returned and the body is skipped. onDestroy tears down the presenter group if
 * one was built.
 */
package com.velbeno.plugin.qrcode.api.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import appcontext.AppContextHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;
import com.velbeno.plugin.qrcode.api.weight.ScanWidget;

import com.google.gson.JsonObject;

import qrhost.ScanHost;

import java.util.HashMap;
import java.util.Map;

import app.base2.JsonBuilder;

import layout.LayoutInflaterUtil;

import scanlog.ScanPageSource;

import scan.MaskEvent;

import monitor.EventMonitor;

import androidx.annotation.NonNull;

import scanparam.ScanParam;

import presenter.ScanAlbumPresenter;
import presenter.ScanCameraPresenter;
import presenter.ScanDecodePresenter;
import presenter.ScanGuidePresenter;
import presenter.ScanLogPresenter;
import presenter.ScanMaskPresenter;
import presenter.ScanPermissionPresenter;
import presenter.ScanResultPresenter;
import presenter.ScanTabPresenter;
import presenter.ScanTitleBarPresenter;
import presenter.ScanTorchPresenter;

import qrscan.ScanContext;
import qrbase.ScanProvider;
import qrscan.ScanResult;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import tracking.ScanTracker;

import util.text2.StringUtils;
import media.UriUtils;

public class QRScanFragmentV2 extends QRBaseFragment {

    public QRScanFragmentV2() {
        super();
    }

    public QRScanFragmentV2(ScanHost mScanHost) {
        super(mScanHost);
    }

    @Override
    public int getPageId() {
        return 26;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, QRScanFragmentV2.class, "6")) {
            return;
        }
        super.onDestroy();

        // mPresenter is set only in onLazyViewCreated, so it is still null if the lazy view was
        // never created; the check avoids a NullPointerException in that case.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    @Override
    public String getPageParams() {
        Object apply = PatchProxy.apply(this, QRScanFragmentV2.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Produces a one-key object, e.g. {"page_source":"<value from ScanPageSource>"}, unless a
        // patch on ScanPageSource supplies the whole string.
        ScanParam scanParam = getScanParams();
        Object paramsApply = PatchProxy.applyOneRefs(scanParam, null, ScanPageSource.class, "2");
        if (paramsApply != PatchProxyResult.class) {
            return (String) paramsApply;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page_source", ScanPageSource.getPageSource(scanParam));
        return jsonObject.toString();
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRScanFragmentV2.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // tag must be non-null, since equals is called on it. Each "provider" request gets a new
        // ScanProvider; any other tag gets null.
        if (tag.equals("provider")) {
            return new ScanProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRScanFragmentV2.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Starts from the parent's map and adds one entry keyed by this class: a new ScanProvider
        // for "provider", otherwise an explicit null value, so the key is present either way; tag
        // must be non-null here too.
        Map<Class, Object> objectsByTag = super.getObjectsByTag(tag);
        if (tag.equals("provider")) {
            objectsByTag.put(QRScanFragmentV2.class, new ScanProvider());
        } else {
            objectsByTag.put(QRScanFragmentV2.class, null);
        }
        return objectsByTag;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, QRScanFragmentV2.class, "3")) {
            return;
        }
        super.onCreate(bundle);
        // The subjects must exist before the map is built, because the map stores
        // mShowMaskSubject; reversing these two calls would put null under KEY_SHOW_MASK.
        initSubjects();
        initSubjectMap();
    }

    @Override
    public void onLazyViewCreated(@NonNull View view, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRScanFragmentV2.class, "5")) {
            return;
        }
        super.onLazyViewCreated(view, bundle);
        // Presenters are added in this fixed order, and the group is kept in mPresenter so that
        // onDestroy can destroy it.
        PresenterV2 presenterV2 = new PresenterV2();
        this.mPresenter = presenterV2;
        presenterV2.add(new ScanCameraPresenter());
        presenterV2.add(new ScanDecodePresenter());
        presenterV2.add(new ScanMaskPresenter());
        presenterV2.add(new ScanAlbumPresenter());
        presenterV2.add(new ScanTabPresenter());
        presenterV2.add(new ScanTorchPresenter());
        presenterV2.add(new ScanResultPresenter());
        presenterV2.add(new ScanTitleBarPresenter());
        presenterV2.add(new ScanPermissionPresenter());
        presenterV2.add(new ScanGuidePresenter());
        presenterV2.add(new ScanLogPresenter());
        presenterV2.create(view);
        presenterV2.bind(this);
        // 埋点，用来监控吊起二维码功能的使用情况
        if (!PatchProxy.applyVoid(null, ScanTracker.class, "3")) {
            // The event is logged unless the ScanTracker PatchProxy check returns true; its
            // payload holds a single status field.
            JsonBuilder builder = JsonBuilder.create();
            builder.add("status", "QRCODE_CLICK_SCAN");
            EventMonitor.logCustomEvent("QRCODE_SCAN_DECODE_EVENT", builder.build());
        }
        // Only in a test-channel build: if the launching intent carries a data URI with a
        // non-empty "result" query parameter, that string is pushed as a ScanResult as if a code
        // had been decoded. The activity, the intent and the data are each checked for null first.
        if (AppContextHolder.get().isTestChannel() && getActivity() != null && getActivity().getIntent() != null
            && getActivity().getIntent().getData() != null) {
            String query = UriUtils.getQueryParameter(getActivity().getIntent().getData(), "result");
            // This runs after bind because a PublishSubject delivers only to observers subscribed
            // at the moment of onNext, so an earlier emission would be lost; the subject is null
            // if onCreate's body was skipped.
            if (this.mScanResultSubject != null && !StringUtils.isEmpty(query)) {
                this.mScanResultSubject.onNext(new ScanResult(query));
            }
        }
    }

    @Override
    public View onCreateLazyView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(inflater, viewGroup, bundle, this, QRScanFragmentV2.class, "4");
        // The layout is inflated with attachToRoot false, so it is not added to viewGroup here.
        return applyThreeRefs != PatchProxyResult.class ? (View) applyThreeRefs : LayoutInflaterUtil.inflate(inflater, 2131559390, viewGroup, false);
    }

    @Override
    public int getPageType() {
        return 8;
    }

    private void initSubjects() {
        if (PatchProxy.applyVoid(this, QRScanFragmentV2.class, "1")) {
            return;
        }
        // Fresh subjects are made on each onCreate, so a recreated fragment does not carry over
        // streams from a previous instance.
        this.mScanStateSubject = PublishSubject.create();
        this.mScanResultSubject = PublishSubject.create();
        this.mShowMaskSubject = PublishSubject.create();
        this.mPageStateSubject = PublishSubject.create();
    }

    private void initSubjectMap() {
        if (PatchProxy.applyVoid(this, QRScanFragmentV2.class, "2")) {
            return;
        }
        // Capacity 1 fits the single entry: only the mask subject is reachable by key, while the
        // other subjects are reachable only as fields.
        HashMap hashMap = new HashMap(1);
        this.mSubjectMap = hashMap;
        hashMap.put("KEY_SHOW_MASK", this.mShowMaskSubject);
    }

    public PresenterV2 mPresenter;
    public Subject<ScanResult> mScanResultSubject;
    public Subject<MaskEvent> mShowMaskSubject;
    public Subject<Boolean> mPageStateSubject;
    public ScanContext mScanContext;
    public ScanWidget mScanWidget;
    public Map<String, Subject> mSubjectMap;
    public Subject<Boolean> mScanStateSubject;
}
