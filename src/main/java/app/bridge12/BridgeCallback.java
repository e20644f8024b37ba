/*
 * Abstract callback that receives a possibly null BridgeMessage through onResult.
 */
package app.bridge12;

import org.jetbrains.annotations.Nullable;

public abstract class BridgeCallback{
    public abstract void onResult(@Nullable BridgeMessage msg);
}
