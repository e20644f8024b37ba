/*
 * Runs the AR scan page. The constructors prepare an ArInfo and onCreate sets the page mode. Once
 * the lazy view is inflated, a PresenterV2 holding six AR presenters is created on it and bound to
 * this fragment, and onDestroy tears it down. Tag lookups hand a new ScanProvider to any caller
 * asking for "provider". getPageParams reports the scan source and the ArInfo activity id as a
 * JSON string.
 */
package com.velbeno.plugin.qrcode.api.ar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;

import armodel.ArInfo;
import qrbase.ScanProvider;

import arpresenter.ArBackPresenter;
import arpresenter.ArEventPresenter;
import arpresenter.ArFlashPresenter;
import arpresenter.ArMaskPresenter;
import arpresenter.ArResultPresenter;
import arpresenter.ArTipPresenter;

import layout.LayoutInflaterUtil;

import java.util.Map;

import com.google.gson.JsonObject;

import qrhost.ScanHost;

import scanlog.ScanPageSource;

import scanparam.ScanParam;

public class QRARFragment extends QRBaseFragment {
  /**
   * Created in both constructors unless a patch handles construction; getPageParams reads its
   * activityId.
   */
  public ArInfo arInfo;
  public PresenterV2 presenter;

  public QRARFragment() {
    super();
    if (PatchProxy.applyVoid(this, QRARFragment.class, "1")) {
      return;
    }
    arInfo = new ArInfo();
  }

  public QRARFragment(ScanHost scanHost) {
    super(scanHost);
    if (PatchProxy.applyVoidOneRefs(scanHost, this, QRARFragment.class, "2")) {
      return;
    }
    arInfo = new ArInfo();
  }

  @Override
  public Object getObjectByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, QRARFragment.class, "8");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // Only the "provider" tag resolves here, and every other tag yields null. A null tag throws. A
    // new ScanProvider is built on each call, so callers never share one.
    if (tag.equals("provider")) {
      return new ScanProvider();
    } else {
      return null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, QRARFragment.class, "3")) {
      return;
    }
    super.onCreate(savedInstanceState);
    setPageMode(1);
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, QRARFragment.class, "9");
    if (result != PatchProxyResult.class) {
      return (Map<Class, Object>) result;
    }
    // Extends the base map with this class as the key: a fresh ScanProvider under
    // QRARFragment.class for "provider", and an explicit null entry for any other tag.
    Map<Class, Object> map = super.getObjectsByTag(tag);
    if (tag.equals("provider")) {
      map.put(QRARFragment.class, new ScanProvider());
    } else {
      map.put(QRARFragment.class, null);
    }
    return map;
  }

  @Override
  public void onLazyViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
    if (PatchProxy.applyVoidTwoRefs(rootView, savedInstanceState, this, QRARFragment.class, "5")) {
      return;
    }
    super.onLazyViewCreated(rootView, savedInstanceState);
    // Presenters are added before create(rootView) so each one is attached to the view tree, and
    // bind(this) then hands them this fragment.
    presenter = new PresenterV2();
    presenter.add(new ArEventPresenter());
    presenter.add(new ArResultPresenter());
    presenter.add(new ArFlashPresenter());
    presenter.add(new ArTipPresenter());
    presenter.add(new ArMaskPresenter());
    presenter.add(new ArBackPresenter());
    presenter.create(rootView);
    presenter.bind(this);
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, QRARFragment.class, "6")) {
      return;
    }
    super.onDestroy();
    // The presenter is null if the lazy view was never created, so the teardown is skipped for a
    // fragment that never showed its view.
    if (presenter != null) {
      presenter.destroy();
    }
  }

  @Override
  public View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, QRARFragment.class, "4");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    return LayoutInflaterUtil.inflate(inflater, 2131559380, container, false);
  }

  @Override
  public int getPageId() {
    // This is the same page id and page type as the commodity search page, so only getPageName
    // tells the two apart.
    return 26;
  }

  @Override
  public boolean isTitleBarEnabled() {
    return false;
  }

  @Override
  public int getPageType() {
    return 8;
  }

  @Override
  public String getPageName() {
    return "AR_COMMON_SCAN";
  }

  @Override
  public String getPageParams() {
    Object result = PatchProxy.apply(this, QRARFragment.class, "7");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    ScanParam scanParams = getScanParams();
    String activityId = arInfo.activityId;
    // A patch on ScanPageSource for these two arguments can return the whole string in place of
    // the JSON built below.
    Object sourceResult = PatchProxy.applyTwoRefs(scanParams, activityId, null, ScanPageSource.class, "1");
    if (sourceResult != PatchProxyResult.class) {
      return (String) sourceResult;
    }
    // For example, a page source "s" and activity id "a" produce
    // {"page_source":"s","activity_id":"a"}, with keys in insertion order.
    JsonObject builder = new JsonObject();
    builder.addProperty("page_source", ScanPageSource.getPageSource(scanParams));
    builder.addProperty("activity_id", activityId);
    return builder.toString();
  }
}
