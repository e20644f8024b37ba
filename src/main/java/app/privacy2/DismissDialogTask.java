/*
 * Dismisses a dialog and then adjusts the main page. It selects tab 2 when a login event was
 * requested and shows the bottom bar unless opened from settings. It posts a Marker2 on the RxBus
 * when more than 1.5 seconds have passed since startTime.
 */
package app.privacy2;

import android.app.Activity;
import android.app.Dialog;

import com.velbeno.gifshow.util.rx.RxBus;

import app.model8.Marker2;

import app.feed.contract.MainPageHost;

import plugin3.ServiceLocator;

import app.rx.Action2;

public final class DismissDialogTask implements Action2{
  public final Dialog dialog;
  public final boolean sendLoginEvent;
  public final boolean fromSettings;
  public final long startTime;

  public DismissDialogTask(Dialog dialog,boolean sendLoginEvent,boolean fromSettings,Activity activity,long startTime){
    this.dialog=dialog;
    this.sendLoginEvent=sendLoginEvent;
    this.fromSettings=fromSettings;
    this.startTime=startTime;
  }

  @Override
  public final void run(){
    boolean sendLoginEvent = this.sendLoginEvent;
    boolean fromSettings = this.fromSettings;
    long startTime = this.startTime;
    dialog.dismiss();
    if (sendLoginEvent) {
      ((MainPageHost) ServiceLocator.get(1334281097)).selectTab(2);
    }
    if (!fromSettings) {
      ((MainPageHost) ServiceLocator.get(1334281097)).showBottomBar(false, true);
    }
    // startTime must be in System.currentTimeMillis() units; for example, a start at 10,000 and a
    // run at 11,600 give 1,600 > 1,500, so the marker is posted.
    if (System.currentTimeMillis() - startTime > 1500L) {
      RxBus.INSTANCE.post(new Marker2());
    }
  }
}
