/*
 * Turns an incoming router link into a krn link for the WelviLioList bundle and dispatches it
 * under the original base URL. handleRequest resolves the author id, building the target with
 * fixed bundleId and componentName. convertQueryParamsV3 then supplies the original query
 * parameters for it to append, with the resolved authorId written over any incoming one.
 */
package com.kwai.component.welvilio.fansgrouplist;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.platform.krouter.handler.AnnotationUriHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import router.root.ActionListener;
import router.root.KrouterEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import request.UrlBuilder;

import media.UriUtils;

/**
 * Routes the fans-group list link to the WelviLioList bundle, carrying the incoming query
 * parameters and an authorId that is never empty.
 */
public class WelviLioUriHandler extends AnnotationUriHandler {

    @Override
    public void handleRequest(@NonNull UrlBuilder urlBuilder, @NonNull ActionListener actionListener) {
        if (PatchProxy.applyVoidTwoRefs(urlBuilder, actionListener, this, WelviLioUriHandler.class, "1")) {
            return;
        }

        String authorId = UriUtils.getQueryParameter(urlBuilder.getUri(), "authorId");
        // A missing or empty authorId query value falls back to the logged-in user's id, so a link
        // like ?authorId=&tab=1 opens the viewer's own list.
        if (TextUtils.isEmpty(authorId)) {
            authorId = QCurrentUser.me().getId();
        }

        Uri.Builder paramsBuilder = new Uri.Builder()
                .scheme("kwai")
                .authority("krn")
                .appendQueryParameter("bundleId", "WelviLioList")
                .appendQueryParameter("componentName", "WelviLioList");

        // convert params here
        final Map<String, String> paramsMap = convertQueryParamsV3(urlBuilder.getUri(), authorId);
        // The map is a HashMap, so the appended parameters follow no fixed order; authorId appears
        // once because the map holds one value per key.
        if (!paramsMap.isEmpty()) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                paramsBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        // The dispatched link carries no listener, and handleRequest reports nothing back through
        // actionListener.
        KrouterEntry.dispatch(UrlBuilder.build(urlBuilder.getBaseUrl(), paramsBuilder.toString()), null);
    }

    private Map<String, String> convertQueryParamsV3(final Uri originUri, String authorId) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(originUri, authorId, this, WelviLioUriHandler.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Map) applyTwoRefs;
        }

        final Map<String, String> paramsMap = new HashMap<>();
        // Android's getQueryParameterNames throws on opaque URIs, so only hierarchical links are
        // read; otherwise the map ends up holding just authorId.
        if (originUri != null && originUri.isHierarchical()) {
            Set<String> names = originUri.getQueryParameterNames();
            for (final String name : names) {
                if (!TextUtils.isEmpty(name)) {
                    // Parameters with an empty name are dropped, and a name with no value is
                    // stored as the empty string.
                    paramsMap.put(name, UriUtils.getQueryParameter(originUri, name, ""));
                }
            }
        }

        //add authorId
        paramsMap.put("authorId", authorId);
        return paramsMap;
    }

}
