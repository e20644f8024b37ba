// Stands in for the Kwai emotion SDK's preview of a picked picture: confirming returns its path as the result.
package com.kwai.emotionsdk.customize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CustomizeEmotionPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("key_image_path");
        setResult(path != null ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("key_image_path", path));
        finish();
    }
}
