/*
 * Debug overlay showing the current and referring page names taken from DisplayOptions, with a
 * button that copies that page info through CopyPageInfoListener. The constructor inflates the
 * layout, wires the button and fills the text once. Callers must call updatePageInfo again to
 * refresh it. The view hides itself while no current page name is known.
 */
package com.kwai.evmero.debug;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kwai.kanas.DisplayOptions;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;

import debugtools.CopyPageInfoListener;

import java.util.Locale;

public class DebugInfoView extends RelativeLayout {
    /**
     * Takes the current page name first and the referring page name second. Because it is static,
     * changing it affects every instance.
     */
    public static String pageInfoFormat = "curPage = %s \n refPage = %s";
    public TextView pageInfoView;

    public DebugInfoView(Context context) {
        super(context, null, 0);
        // When a patch handles the constructor, no layout is inflated and pageInfoView stays null.
        if (PatchProxy.applyVoidOneRefs(context, this, DebugInfoView.class, "1")) {
            return;
        }
        inflate(context, 2131559552, this);

        findViewById(R.id.evmero_debug_tv_copy_page_info).setOnClickListener(new CopyPageInfoListener(this, context));
        pageInfoView = (TextView) findViewById(R.id.evmero_debug_tv_page_info);
        updatePageInfo();
    }

    public void updatePageInfo() {
        if (PatchProxy.applyVoid(this, DebugInfoView.class, "2")) {
            return;
        }
        String curPageName = DisplayOptions.getInstance().getCurrentPageName();
        // Only visibility depends on the current page name; the text below is still updated while
        // the view is hidden.
        if (TextUtils.isEmpty(curPageName)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
        pageInfoView.setText(String.format(Locale.US, pageInfoFormat, curPageName, DisplayOptions.getInstance().getReferPageName()));
    }
}
