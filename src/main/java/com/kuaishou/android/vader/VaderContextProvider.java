/*
 * A ContentProvider used only to capture the application Context into a static field when the
 * platform creates it; every data operation is a no-op that returns 0 or null.
 */
package com.kuaishou.android.vader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class VaderContextProvider extends ContentProvider {
    public static Context appContext;

    @Override
    public boolean onCreate() {
        Object r;
        if ((r = PatchProxy.applyWithListener(this, VaderContextProvider.class, "1")) != PatchProxyResult.class) {
            return ((Boolean) r).booleanValue();
        }
        // Storing the application Context lets the static field outlive any narrower Context. The
        // platform creates content providers during process start, before Application.onCreate, so
        // the field is set early.
        appContext = getContext().getApplicationContext();
        PatchProxy.onMethodExit(VaderContextProvider.class, "1");
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }
}
