/*
 * Runs a search page on the same base as the AR scan. A SearchModel is made at construction, and
 * onCreate opens two PublishSubjects, one for search results and one for pending-request flags.
 * The lazy view gets a PresenterV2 of seven search presenters bound to this fragment, whose public
 * fields expose the model and subjects. Tag lookups mirror the AR page. The page parameters are a
 * fixed query type rather than a scan source.
 */
package com.velbeno.plugin.qrcode.api.commoditysearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.fragment.QRBaseFragment;

import layout.LayoutInflaterUtil;

import java.util.Map;

import com.google.gson.JsonObject;

import qrhost.ScanHost;

import scanlog.ScanPageSource;

import searchcommon.SearchBackPresenter;
import searchcommon.SearchKeyPresenter;

import searchmodel.SearchModel;

import searchpresenter.SearchLogPresenter;
import searchpresenter.SearchResultPresenter;
import searchpresenter.SearchStatePresenter;
import searchpresenter.SearchTipPresenter;
import searchpresenter.SearchViewPresenter;

import searchresult.SearchResult;
import qrbase.ScanProvider;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

public class QRCommoditySearchFragment extends QRBaseFragment {
  public SearchModel searchModel;
  /**
   * Created in onCreate, not in the constructor, so it is null before onCreate runs. A
   * PublishSubject keeps no last value, so a late subscriber misses earlier results.
   */
  public Subject<SearchResult> resultSubject;
  /**
   * Carries Boolean flags and, like resultSubject, keeps nothing for subscribers that join late.
   */
  public Subject<Boolean> hasPendingRequest;
  public PresenterV2 presenter;

  public QRCommoditySearchFragment() {
    super();
    if (PatchProxy.applyVoid(this, QRCommoditySearchFragment.class, "1")) {
      return;
    }
    searchModel = new SearchModel();
  }

  public QRCommoditySearchFragment(ScanHost scanHost) {
    super(scanHost);
    if (PatchProxy.applyVoidOneRefs(scanHost, this, QRCommoditySearchFragment.class, "2")) {
      return;
    }
    searchModel = new SearchModel();
  }

  @Override
  public Object getObjectByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, QRCommoditySearchFragment.class, "9");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // Only the "provider" tag resolves, and any other tag yields null. A null tag throws. Each
    // call builds a new ScanProvider.
    if (tag.equals("provider")) {
      return new ScanProvider();
    } else {
      return null;
    }
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, QRCommoditySearchFragment.class, "10");
    if (result != PatchProxyResult.class) {
      return (Map<Class, Object>) result;
    }
    // Adds this class's entry to the base map: a fresh ScanProvider for "provider", and otherwise
    // an explicit null entry that still occupies the key.
    Map<Class, Object> map = super.getObjectsByTag(tag);
    if (tag.equals("provider")) {
      map.put(QRCommoditySearchFragment.class, new ScanProvider());
    } else {
      map.put(QRCommoditySearchFragment.class, null);
    }
    return map;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, QRCommoditySearchFragment.class, "3")) {
      return;
    }
    super.onCreate(savedInstanceState);
    // Both subjects are skipped together when the patch handles this step, but setPageMode still
    // runs.
    if (!PatchProxy.applyVoid(this, QRCommoditySearchFragment.class, "6")) {
      resultSubject = PublishSubject.create();
      hasPendingRequest = PublishSubject.create();
    }
    setPageMode(1);
  }

  @Override
  public void onLazyViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
    if (PatchProxy.applyVoidTwoRefs(rootView, savedInstanceState, this, QRCommoditySearchFragment.class, "5")) {
      return;
    }
    super.onLazyViewCreated(rootView, savedInstanceState);
    // Unlike the AR page, a presenter left over from an earlier lazy view is destroyed before its
    // replacement, so only one set stays bound to this fragment.
    if (presenter != null) {
      presenter.destroy();
    }
    presenter = new PresenterV2();
    presenter.add(new SearchViewPresenter());
    presenter.add(new SearchBackPresenter());
    presenter.add(new SearchStatePresenter());
    presenter.add(new SearchResultPresenter());
    presenter.add(new SearchKeyPresenter());
    presenter.add(new SearchLogPresenter());
    presenter.add(new SearchTipPresenter());
    // As on the AR page, create(rootView) has to come before bind(this).
    presenter.create(rootView);
    presenter.bind(this);
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, QRCommoditySearchFragment.class, "7")) {
      return;
    }
    super.onDestroy();
    // The presenter is null if the lazy view never appeared, and then there is nothing to destroy.
    if (presenter != null) {
      presenter.destroy();
    }
  }

  @Override
  public View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, QRCommoditySearchFragment.class, "4");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    return LayoutInflaterUtil.inflate(inflater, 2131559382, container, false);
  }

  @Override
  public int getPageId() {
    // This matches the AR page's id and type, so getPageName is what separates them.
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
    return "SEARCH_TAKEPICTURE_PAGE";
  }

  @Override
  public String getPageParams() {
    Object result = PatchProxy.apply(this, QRCommoditySearchFragment.class, "8");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // A patch on ScanPageSource can supply the string. Otherwise the output is always
    // {"query_vertical_type":"GOODS_TAKEPICTURE"}, with no scan source or activity id.
    Object sourceResult = PatchProxy.apply(null, ScanPageSource.class, "4");
    if (sourceResult != PatchProxyResult.class) {
      return (String) sourceResult;
    }
    JsonObject builder = new JsonObject();
    builder.addProperty("query_vertical_type", "GOODS_TAKEPICTURE");
    return builder.toString();
  }
}
