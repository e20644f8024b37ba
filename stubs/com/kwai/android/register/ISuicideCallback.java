// Stands in for the Kwai push SDK's AIDL ISuicideCallback, handed to the remote processor.
package com.kwai.android.register;

import android.os.IInterface;

public interface ISuicideCallback extends IInterface {
}
