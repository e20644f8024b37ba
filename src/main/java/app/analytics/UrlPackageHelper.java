/*
 * Builds a ClientEvent.UrlPackage for a page name, taking the identity from the app's current url
 * package state.
 */
package app.analytics;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment2;

import kotlin.jvm.JvmStatic;

public final class UrlPackageHelper {

  public static final Companion Companion = new Companion();

  public static final class Companion {

    public Companion() {
    }

    @JvmStatic
    @Nullable
    public final ClientEvent.UrlPackage createUrlPackage(@Nullable String page) {
      // A null or empty page gives null. Otherwise pageType is fixed at 2 and page2 holds the
      // name, so "home" gives page2 = "home".
      if (page != null) {
        boolean isBlank = false;
        if (page.length() == 0) {
          isBlank = true;
        }

        if (!isBlank) {
          ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
          urlPackage.identity = AppEnvironment2.INSTANCE.getUrlPackageState().getIdentity();
          urlPackage.pageType = 2;
          urlPackage.page2 = page;
          return urlPackage;
        }
      }

      return (ClientEvent.UrlPackage)null;
    }
  }
}
