// Stands in for the KRN SDK's bottom-sheet activity: an activity of its own that shows a page link's KRN bottom sheet, for links that ask for one.
package com.kwai.kds.krn.api.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;

import kds.krn.bottomsheet.KrnFloatingConfig;
import launcher.RnLaunchModelFactory;

public class KwaiRnBottomSheetActivity extends GifshowActivity {

    public static void open(Context context, Uri uri) {
        start(context, uri, KwaiRnBottomSheetActivity.class);
    }

    static void start(Context context, Uri uri, Class<? extends Activity> type) {
        Intent intent = new Intent(context, type).setData(uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            showPage(RnLaunchModelFactory.create(this, getIntent().getData()));
        }
    }

    protected void showPage(KrnFloatingConfig config) {
        KwaiKrnBottomSheetFragment.createFragment(config).showSheet(getSupportFragmentManager(), null);
    }
}
