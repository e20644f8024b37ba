// Stands in for the KRN SDK's dialog activity: shows a page link's KRN dialog in an activity of its own.
package com.kwai.kds.krn.api.page;

import android.content.Context;
import android.net.Uri;

import kds.krn.bottomsheet.KrnFloatingConfig;

public class KwaiKrnDialogActivity extends KwaiRnBottomSheetActivity {

    public static void startActivity(Context context, Uri uri) {
        start(context, uri, KwaiKrnDialogActivity.class);
    }

    @Override
    protected void showPage(KrnFloatingConfig config) {
        KwaiKrnDialogFragment.companion.createFragment(config).showDialog(getSupportFragmentManager(), null);
    }
}
