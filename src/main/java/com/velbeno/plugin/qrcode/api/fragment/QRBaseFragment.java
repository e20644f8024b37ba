/*
 * Base class for the scan plugin's pages. It finds the ScanHost that holds the page, takes the
 * page's ScanParam from that host, and sends lifecycle codes on stateSubject. The host comes from
 * the one-argument constructor. If none was given, it comes from the parent fragment once that
 * parent turns out to implement ScanHost. Every override first offers the call to PatchProxy. A
 * void call is skipped when the proxy reports it handled it, and a value-returning call returns
 * the proxy's result whenever that result is not PatchProxyResult.class.
 */
package com.velbeno.plugin.qrcode.api.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;
import com.velbeno.plugin.qrcode.api.weight.QrCodeHelper;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qrbase.ScanProvider;
import qr.QrCodeInfo;
import qrhost.ScanHost;
import scanparam.ScanParam;
import io.reactivex.subjects.Subject;
import subject.Subjects;
import service.registry.TagLookup;

public class QRBaseFragment extends LazyInitSupportedFragment implements TagLookup {

    /**
     * Filled lazily by initScanParams. Read it through getScanParams, which first initializes the
     * field if it is null.
     */
    public ScanParam scanParams;
    // Emits lifecycle state codes (1 create, 4 resume, 5 pause, 6 stop, 7 destroy)
    public Subject<Integer> stateSubject;
    public QrCodeInfo pageHelper;
    @Nullable
    public QrCodeHelper qrCodeHelper;
    /**
     * Set to this instance in onCreate, and null before then.
     */
    public QRBaseFragment baseFragment;
    /**
     * Set by the one-argument constructor, or otherwise resolved from the parent fragment by
     * ensureParentHost.
     */
    public ScanHost parentHost;

    public QRBaseFragment() {}

    public QRBaseFragment(ScanHost scanHost) {
        // When the proxy handles the call, parentHost stays unset and is resolved later from the
        // parent fragment.
        if (PatchProxy.applyVoidOneRefs(scanHost, this, QRBaseFragment.class, "1")) {
            return;
        }
        this.parentHost = scanHost;
    }

    @Override
    public String getPageParams() {
        Object apply = PatchProxy.apply(this, QRBaseFragment.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return super.getPageParams();
    }

    public ScanParam getScanParams() {
        Object apply = PatchProxy.apply(this, QRBaseFragment.class, "12");
        if (apply != PatchProxyResult.class) {
            return (ScanParam) apply;
        }
        // Covers callers that arrive before onCreate has run initScanParams.
        if (scanParams == null) {
            initScanParams();
        }
        return scanParams;
    }

    /** How the page uses the host's camera; 0 unless a page sets it (the AR and search pages set 1). */
    public int pageMode;

    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
    }

    /** Whether the host's title bar shows over this page. */
    public boolean isTitleBarEnabled() {
        return true;
    }

    /** Finds the page's views in its root view; pages that bind them by hand override it. */
    public void doBindView(View view) {
    }

    @Override
    public boolean isLazyInitEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "11")) {
            return;
        }
        // Each lifecycle code is sent only after the superclass callback has returned.
        super.onDestroy();
        this.stateSubject.onNext(7);
    }

    @Override
    public void onPause() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "8")) {
            return;
        }
        super.onPause();
        this.stateSubject.onNext(5);
    }

    @Override
    public void onStop() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "9")) {
            return;
        }
        super.onStop();
        this.stateSubject.onNext(6);
    }

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "10")) {
            return;
        }
        super.onResume();
        this.stateSubject.onNext(4);
    }

    /**
     * Adopts the parent fragment as host only when no host is set yet and the parent implements
     * ScanHost, so a host given to the constructor is never replaced.
     */
    public final void ensureParentHost() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "4")) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentHost == null && (parentFragment instanceof ScanHost)) {
            this.parentHost = (ScanHost) parentFragment;
        }
    }

    /**
     * Returns null when there is neither a constructor host nor a ScanHost parent.
     */
    public ScanHost getParentHost() {
        Object apply = PatchProxy.apply(this, QRBaseFragment.class, "13");
        if (apply != PatchProxyResult.class) {
            return (ScanHost) apply;
        }
        if (parentHost == null) {
            ensureParentHost();
        }
        return parentHost;
    }

    /**
     * Returns at once when scanParams is already set. Example: if the host's getHostScanParam
     * returns null, or there is no host, scanParams becomes new ScanParam.Builder().build().
     */
    public final void initScanParams() {
        if (PatchProxy.applyVoid(this, QRBaseFragment.class, "6")) {
            return;
        }
        if (scanParams != null) {
            return;
        }
        if (getParentHost() != null) {
            scanParams = getParentHost().getHostScanParam();
        }
        if (scanParams == null) {
            scanParams = new ScanParam.Builder().build();
        }
    }

    @Override
    public Object getObjectByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRBaseFragment.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        // tag must not be null, because equals is called on it. Each "provider" lookup builds a
        // new ScanProvider, and any other tag gives null.
        if (tag.equals("provider")) {
            return new ScanProvider();
        }
        return null;
    }

    @Override
    public Map<Class, Object> getObjectsByTag(String tag) {
        Object applyOneRefs = PatchProxy.applyOneRefs(tag, this, QRBaseFragment.class, "16");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Unless the proxy answers, the map holds the single key QRBaseFragment.class, mapped to a
        // new ScanProvider for "provider" and to null otherwise.
        HashMap<Class, Object> hashMap = new HashMap<>();
        if (tag.equals("provider")) {
            hashMap.put(QRBaseFragment.class, new ScanProvider());
        } else {
            hashMap.put(QRBaseFragment.class, null);
        }
        return hashMap;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, QRBaseFragment.class, "2")) {
            return;
        }
        super.onCreate(bundle);
        this.baseFragment = this;
        // By onCreate the fragment is attached, so getParentFragment can already supply the host
        // that initScanParams asks.
        initScanParams();
        if (!PatchProxy.applyVoid(this, QRBaseFragment.class, "5")) {
            // stateSubject is first assigned here, so it is null for any code that reads it before
            // onCreate.
            this.stateSubject = Subjects.create();
        }
        this.stateSubject.onNext(1);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(view, bundle, this, QRBaseFragment.class, "3")) {
            return;
        }
        super.onViewCreated(view, bundle);
        // Tries to resolve the host again now that the view exists, in case it was not found
        // earlier.
        ensureParentHost();
    }
}
