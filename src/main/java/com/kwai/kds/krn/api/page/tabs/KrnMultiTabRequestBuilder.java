/*
 * Turns multi-tab configuration into launch models and pager entries. buildRequest tags the
 * container's own launch model. buildTabItems makes one TabConfigItem per configured tab.
 * buildFragmentItems wraps each of those in a FragmentTabItem that hosts KrnMultiTabSubFragment.
 * Data flows from TabItem to TabConfigItem to FragmentTabItem, and the "rn_launch_model" bundle
 * argument carries each model into its sub fragment.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.krn.tabs.FragmentTabItem;
import multitab.TabConfigItem;

import launch.RnLaunchModel;
import launch.RnLaunchModel.KrnRequestBuilder;

public class KrnMultiTabRequestBuilder {
    public static RnLaunchModel buildRequest(Fragment fragment, RnLaunchModel rnLaunchModel) {
        KrnRequestBuilder krnRequestBuilder;
        // Any result other than the PatchProxyResult.class sentinel means a hook produced the
        // model, and that result is returned unchanged.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(fragment, rnLaunchModel, (Object) null, KrnMultiTabRequestBuilder.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RnLaunchModel) applyTwoRefs;
        }
        KrnRequestBuilder initialBuilder = new KrnRequestBuilder(rnLaunchModel);
        // Hook "8" may supply the builder. Otherwise bundleCache is added as the string "true".
        Object applyBoolean = PatchProxy.applyBoolean(KrnRequestBuilder.class, "8", initialBuilder, true);
        if (applyBoolean != PatchProxyResult.class) {
            krnRequestBuilder = (KrnRequestBuilder) applyBoolean;
        } else {
            initialBuilder.addParam("bundleCache", String.valueOf(true));
            krnRequestBuilder = initialBuilder;
        }
        // The container source string matches the one given to each FragmentTabItem below.
        KrnRequestBuilder builder = krnRequestBuilder.setEnabled(true).addParam("containerSource", "krn_multi_official_tab");
        // Only fragments that provide a session id get engineExtraCacheKey, and hook "6" may
        // handle it instead.
        if (fragment instanceof TabController.SessionIdProvider) {
            String sessionId = ((TabController.SessionIdProvider) fragment).getSessionId();
            Objects.requireNonNull(builder);
            if (PatchProxy.applyOneRefs(sessionId, builder, KrnRequestBuilder.class, "6") == PatchProxyResult.class) {
                builder.addParam("engineExtraCacheKey", sessionId);
            }
        }
        return builder.build();
    }

    /** Each tab's scheme names the bundle and component to load; its other query parameters become launch options. */
    public static List<TabConfigItem> buildTabItems(List<KrnMultiTabConfig.TabItem> dataList, RnLaunchModel parentModel) {
        List<TabConfigItem> items = new ArrayList<>();
        // A null list yields an empty list, never null.
        if (dataList == null) {
            return items;
        }
        for (KrnMultiTabConfig.TabItem data : dataList) {
            // Each tab gets its own builder seeded from the parent model when there is one, so
            // tabs do not share parameters.
            KrnRequestBuilder builder = parentModel != null ? new KrnRequestBuilder(parentModel) : new KrnRequestBuilder();
            // A tab with a null scheme is still added, with its title and a model that has no
            // bundle id or component name.
            if (data.schemeUrl != null) {
                Uri uri = Uri.parse(data.schemeUrl);
                // Every query parameter, bundleId and componentName included, also becomes a
                // launch option. For a repeated key, getQueryParameter gives the first value.
                for (String key : uri.getQueryParameterNames()) {
                    builder.putLaunchOption(key, uri.getQueryParameter(key));
                }
                builder.setBundleId(uri.getQueryParameter("bundleId")).setComponentName(uri.getQueryParameter("componentName"));
            }
            items.add(new TabConfigItem(data.title, data.schemeUrl, builder.build()));
        }
        return items;
    }

    /**
     * The list must not be null, because the loop reads it directly.
     */
    public static List<FragmentTabItem> buildFragmentItems(List<TabConfigItem> tabItems) {
        List<FragmentTabItem> items = new ArrayList<>();
        for (TabConfigItem item : tabItems) {
            PagerSlidingTabStrip.TabItem tab = new PagerSlidingTabStrip.TabItem();
            // The title becomes the tab id, so two tabs with the same title get the same id.
            tab.id = item.title;
            Bundle args = new Bundle();
            // The launch model travels to the sub fragment under the "rn_launch_model" argument.
            args.putParcelable("rn_launch_model", item.launchModel);
            items.add(new FragmentTabItem<>(tab, KrnMultiTabSubFragment.class, args, item.schemeUrl, "krn_multi_official_tab"));
        }
        return items;
    }
}
