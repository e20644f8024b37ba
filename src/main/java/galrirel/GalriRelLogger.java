/*
 * Emits analytics events for a third-party authorization flow: two show events (the
 * add-information page and the authorization popup) and three clicks (authorize, complete and
 * back). Each method first offers the call to PatchProxy and returns if it is handled. Otherwise
 * it serializes a params map to JSON with Gson and puts the third-party app id in a
 * ContentPackage. It adds a UrlPackage and/or ElementPackage, then sends the event through the
 * LogManager from ServiceLocator. The authorize click alone goes through EventLogger with a
 * LogItemB. The methods are static, share no state and may be called in any order.
 */
package galrirel;

import app.data.gson.GsonConfig;
import app.log.EventLogger;
import app.log.PageLogContext;
import com.google.common.collect.Maps;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogManager;
import app.logitem.LogItemB;
import java.util.HashMap;
import plugin3.ServiceLocator;

public class GalriRelLogger {
    public static void logScopesShown(PageLogContext pageContext, int loginSource, String authorizedScopes, String appId) {
        // If PatchProxy supports this class and reports the call handled, nothing is logged; the
        // same guard, in other call shapes, opens every method here.
        if (PatchProxy.isSupport(GalriRelLogger.class) && PatchProxy.applyVoidFourRefs(pageContext, Integer.valueOf(loginSource), authorizedScopes, appId, null, GalriRelLogger.class, "4")) {
            return;
        }
        // Gson turns this map into url.params; with source 3 and scopes "user_info" the JSON holds
        // "authorized_login_source":3 and "authorized_scope":"user_info", in HashMap order. The
        // key is singular here, while the click and popup events use authorized_scopes.
        HashMap params = Maps.newHashMap();
        params.put("authorized_login_source", loginSource);
        params.put("authorized_scope", authorizedScopes);
        ClientEvent.UrlPackage url = new ClientEvent.UrlPackage();
        url.params = GsonConfig.GSON.toJson(params);
        url.category = 1;
        url.page2 = "THIRD_PARTY_AUTHORIZATION_ADD_INFORMATION";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.thirdPartyAppPackage = new ClientContent.ThirdPartyAppPackage();
        contentPackage.thirdPartyAppPackage.id = appId;
        ClientEvent.ShowEvent event = new ClientEvent.ShowEvent();
        event.type = 1;
        // This show event carries no element package, unlike the popup show event.
        event.urlPackage = url;
        event.contentPackage = contentPackage;
        ((LogManager) ServiceLocator.get(1261527171)).logShowEvent("2461391", event, pageContext, false, null, null, null);
    }

    public static void logAuthorizationClick(PageLogContext pageContext, int loginSource, String authorizedScopes, String appId, boolean isLoginInfoEnabled) {
        if (PatchProxy.isSupport(GalriRelLogger.class) && PatchProxy.applyVoid(new Object[]{pageContext, Integer.valueOf(loginSource), authorizedScopes, appId, Boolean.valueOf(isLoginInfoEnabled)}, null, GalriRelLogger.class, "9")) {
            return;
        }
        HashMap params = Maps.newHashMap();
        params.put("authorized_login_source", loginSource);
        params.put("authorized_scopes", authorizedScopes);
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.params = GsonConfig.GSON.toJson(params);
        element.action2 = "THIRD_PARTY_AUTHORIZATION";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.thirdPartyAppPackage = new ClientContent.ThirdPartyAppPackage();
        contentPackage.thirdPartyAppPackage.id = appId;
        // The first LogItemB argument is 7 when login info is enabled and 8 when not; the same
        // action name also goes in the element package.
        LogItemB logItem = LogItemB.create(isLoginInfoEnabled ? 7 : 8, "THIRD_PARTY_AUTHORIZATION");
        logItem.setContentPackage(contentPackage);
        logItem.setElementPackage(element);
        // Unlike the other methods, this one sends through EventLogger rather than the LogManager
        // from ServiceLocator and builds no UrlPackage.
        EventLogger.logEvent("2461388", pageContext, logItem);
    }

    public static void logPopupShown(PageLogContext pageContext, int loginSource, String authorizedScopes, String popupScope, String appId, boolean isLoginInfoEnabled) {
        if (PatchProxy.isSupport(GalriRelLogger.class) && PatchProxy.applyVoid(new Object[]{pageContext, Integer.valueOf(loginSource), authorizedScopes, popupScope, appId, Boolean.valueOf(isLoginInfoEnabled)}, null, GalriRelLogger.class, "2")) {
            return;
        }
        HashMap params = Maps.newHashMap();
        params.put("authorized_login_source", loginSource);
        params.put("authorized_scopes", authorizedScopes);
        params.put("authorized_popup_scope", popupScope);
        // Only the popup event records the login-info flag as a param; the authorize click encodes
        // it in the LogItemB type instead.
        params.put("is_include_login_information", isLoginInfoEnabled);
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.params = GsonConfig.GSON.toJson(params);
        element.action2 = "AUTHORIZATION_POPUP";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.thirdPartyAppPackage = new ClientContent.ThirdPartyAppPackage();
        contentPackage.thirdPartyAppPackage.id = appId;
        ClientEvent.UrlPackage url = new ClientEvent.UrlPackage();
        // This is the only event here that sets url.page as well as page2.
        url.page = 32134;
        url.category = 1;
        url.page2 = "THIRD_PARTY_ASK_KS_AUTHORIZATION";
        ClientEvent.ShowEvent event = new ClientEvent.ShowEvent();
        event.type = 1;
        event.elementPackage = element;
        event.contentPackage = contentPackage;
        event.urlPackage = url;
        ((LogManager) ServiceLocator.get(1261527171)).logShowEvent("2461389", event, pageContext, false, null, null, null);
    }

    public static void logCompleteClick(PageLogContext pageContext, String appId, boolean isSelectPreserve) {
        if (PatchProxy.applyVoidObjectObjectBoolean(GalriRelLogger.class, "5", null, pageContext, appId, isSelectPreserve)) {
            return;
        }
        HashMap params = Maps.newHashMap();
        // Booleans serialize as JSON true or false, so the params read {"is_select_preserve":true}
        // when preserve is selected.
        params.put("is_select_preserve", isSelectPreserve);
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.params = GsonConfig.GSON.toJson(params);
        element.action2 = "CLICK_COMPLETE";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.thirdPartyAppPackage = new ClientContent.ThirdPartyAppPackage();
        contentPackage.thirdPartyAppPackage.id = appId;
        ClientEvent.UrlPackage url = new ClientEvent.UrlPackage();
        url.category = 1;
        // The complete and back clicks share this page2 with the add-information show event, so
        // all three report the same page name.
        url.page2 = "THIRD_PARTY_AUTHORIZATION_ADD_INFORMATION";
        ClientEvent.ClickEvent event = new ClientEvent.ClickEvent();
        event.type = 1;
        event.elementPackage = element;
        event.contentPackage = contentPackage;
        event.urlPackage = url;
        ((LogManager) ServiceLocator.get(1261527171)).logClickEvent("2461392", event, pageContext, false, null, null, null);
    }

    public static void logBackClick(PageLogContext pageContext, String appId) {
        if (PatchProxy.applyVoidTwoRefs(pageContext, appId, null, GalriRelLogger.class, "6")) {
            return;
        }
        // The back click sends no params, so element.params stays unset.
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action2 = "CLICK_BACK";
        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.thirdPartyAppPackage = new ClientContent.ThirdPartyAppPackage();
        contentPackage.thirdPartyAppPackage.id = appId;
        ClientEvent.UrlPackage url = new ClientEvent.UrlPackage();
        url.category = 1;
        url.page2 = "THIRD_PARTY_AUTHORIZATION_ADD_INFORMATION";
        ClientEvent.ClickEvent event = new ClientEvent.ClickEvent();
        event.type = 1;
        event.elementPackage = element;
        event.contentPackage = contentPackage;
        event.urlPackage = url;
        ((LogManager) ServiceLocator.get(1261527171)).logClickEvent("2461393", event, pageContext, false, null, null, null);
    }
}
