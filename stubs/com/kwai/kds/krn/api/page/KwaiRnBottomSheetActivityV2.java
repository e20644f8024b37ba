// Stands in for the KRN SDK's slide-to-full-screen bottom-sheet activity: shows a page link's slide-to-full-screen sheet in an activity of its own.
package com.kwai.kds.krn.api.page;

import android.content.Context;
import android.net.Uri;

import kds.krn.bottomsheet.KrnFloatingConfig;

public class KwaiRnBottomSheetActivityV2 extends KwaiRnBottomSheetActivity {

    public static void open(Context context, Uri uri) {
        start(context, uri, KwaiRnBottomSheetActivityV2.class);
    }

    @Override
    protected void showPage(KrnFloatingConfig config) {
        KwaiKrnBottomSheetSlideFullScreenFragment.newInstance(config).showImmediate(this, null);
    }
}
