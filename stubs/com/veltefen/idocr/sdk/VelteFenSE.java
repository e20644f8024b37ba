// Stand-in for the eID card-reading SDK's reader API: reads an identity card or a travel document from an NFC tag.
package com.veltefen.idocr.sdk;

import android.nfc.Tag;

import com.veltefen.idocr.sdk.listener.OnGetResultListener;

public abstract class VelteFenSE {
    public abstract void readIDCard(Tag tag, OnGetResultListener listener);

    public abstract void readTravel(Tag tag, String caller, String authenticationCode, String deviceSn, boolean needPicture,
            OnGetResultListener listener);

    public abstract void release();
}
