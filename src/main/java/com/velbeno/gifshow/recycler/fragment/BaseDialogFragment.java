/*
 * Abstract dialog fragment that gives default answers to the page-logging interfaces and ties page
 * enter and exit events to the dialog's lifecycle. onCreate registers page info with AutoTracker,
 * using getParams. onResume calls onPageSelected, which marks the host GifshowActivity's log page
 * state inactive and calls EventLogger.enterPage. onDismiss marks that state active again and
 * calls EventLogger.exitPage. Both steps run only when isPageReportable is true. With the defaults
 * here, getPosition returns 0, so nothing is reported until a subclass returns a nonzero position.
 */
package com.velbeno.gifshow.recycler.fragment;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.KwaiDialogFragment;

import app.log.EventLogger;
import app.log.PageLogDefaults;
import app.log.PageLogContext;
import app.log.FragmentLogListener;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.performance.fluency.page.monitor.tracker.AutoTracker;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.base2.ItemIndexed;

import pagename.PageNames;

import detail.binding.ListFragment;

public abstract class BaseDialogFragment
  extends KwaiDialogFragment
  implements ItemIndexed, PageLogContext, FragmentLogListener, ListFragment<Fragment>
{
  public String getParams()
  {
    Object patchResult = PatchProxy.apply(this, BaseDialogFragment.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (String)patchResult;
    }
    // A page of 0 gives ""; any other page gives the name from PageNames.pageName.
    int page = getPage();
    if (page != 0) {
      return PageNames.pageName(page);
    }
    return "";
  }
  
  public final boolean isPageReportable()
  {
    Object patchResult = PatchProxy.apply(this, BaseDialogFragment.class, "6");
    if (patchResult != PatchProxyResult.class) {
      return ((Boolean)patchResult).booleanValue();
    }
    // A position of 0 turns reporting off, whatever the page or params are.
    if (getPosition() == 0) {
      return false;
    }
    // With the default getParams, a nonzero page is needed for params to be non-empty.
    return (getPage() != 0) || (!TextUtils.isEmpty(getParams()));
  }
  
  public void onFragmentAttached(@NonNull Fragment fragment)
  {
    if (PatchProxy.applyVoidOneRefs(fragment, this, BaseDialogFragment.class, "5")) {
      return;
    }
    // The attach is passed on to the host activity only when it also listens; otherwise it is
    // dropped.
    if ((getActivity() instanceof FragmentLogListener)) {
      ((FragmentLogListener)getActivity()).onFragmentAttached(fragment);
    }
  }
  
  public void onPageSelected(int index)
  {
    if (PatchProxy.applyVoidInt(BaseDialogFragment.class, "4", this, index)) {
      return;
    }
    // The activity's page state is turned off before enterPage records this dialog, and onDismiss
    // turns it back on.
    if (isPageReportable())
    {
      if ((getActivity() instanceof GifshowActivity)) {
        ((GifshowActivity)getActivity()).getLogPageState().setActive(false);
      }
      EventLogger.enterPage(this);
    }
  }
  
  public void onResume()
  {
    if (PatchProxy.applyVoid(this, BaseDialogFragment.class, "1")) {
      return;
    }
    super.onResume();
    // The index argument is not read by onPageSelected's own body.
    onPageSelected(1);
  }
  
  public void onCreate(Bundle bundle)
  {
    if (PatchProxy.applyVoidOneRefs(bundle, this, BaseDialogFragment.class, "7")) {
      return;
    }
    // A tracker failure goes to handleException and is not rethrown, so super.onCreate still runs.
    try
    {
      AutoTracker.INSTANCE.registerPageInfoIfNull(this, getParams());
    }
    catch (Throwable throwable)
    {
      AutoTracker.INSTANCE.handleException(throwable);
    }
    super.onCreate(bundle);
  }
  
  public void onDismiss(DialogInterface dialog)
  {
    if (PatchProxy.applyVoidOneRefs(dialog, this, BaseDialogFragment.class, "2")) {
      return;
    }
    super.onDismiss(dialog);
    // This matches the check in onPageSelected, so exitPage pairs with enterPage as long as
    // isPageReportable gives the same answer both times.
    if (isPageReportable())
    {
      if ((getActivity() instanceof GifshowActivity)) {
        ((GifshowActivity)getActivity()).getLogPageState().setActive(true);
      }
      EventLogger.exitPage();
    }
  }
  
  public String getRefer()
  {
    return PageLogDefaults.defaultNullText(this);
  }
  
  /**
   * This default of 0 keeps isPageReportable false.
   */
  public int getPosition()
  {
    return 0;
  }
  
  public String getSessionId()
  {
    return "";
  }
  
  public String getPageName()
  {
    return PageLogDefaults.defaultPageText(this);
  }
  
  public String getPageSource()
  {
    return PageLogDefaults.defaultSourceText(this);
  }
  
  /**
   * There is no content package by default; subclasses may supply one.
   */
  public ClientContent.ContentPackage getContentPackage()
  {
    return null;
  }
  
  public ClientEvent.ElementPackage getElementPackage()
  {
    return PageLogDefaults.defaultElementPackage(this);
  }
  
  /**
   * This default page of 0 makes getParams return "".
   */
  public int getPage()
  {
    return 0;
  }
  
  public int getPageId()
  {
    return 0;
  }
  
  public String getPageParams()
  {
    return "";
  }
  
  public int getItemIndex()
  {
    return 0;
  }
  
  /**
   * The fragment returns itself, the same as getFragment.
   */
  public Fragment asFragment()
  {
    return this;
  }
  
  public ClientEvent.ExpTagTrans getExpTagTrans()
  {
    return PageLogDefaults.defaultExpTag(this);
  }
  
  public ClientContent.ContentPackage getAdContentPackage()
  {
    return null;
  }
  
  public int getPageIndex()
  {
    return PageLogDefaults.defaultIndex(this);
  }
  
  public Activity getPageActivity()
  {
    return PageLogDefaults.defaultActivity(this);
  }
  
  public int getIndexValue()
  {
    return PageLogDefaults.defaultCount(this);
  }
  
  public ClientEvent.ExpTagTrans getExpTagTransAlt()
  {
    return PageLogDefaults.defaultExpTagTrans(this);
  }
  
  public ClientContentWrapper.ContentWrapper getContentWrapper()
  {
    return PageLogDefaults.defaultContentWrapper(this);
  }
  
  public boolean isLogEnabled()
  {
    return PageLogDefaults.defaultFlag(this);
  }
  
  public Fragment getFragment()
  {
    return this;
  }
}
