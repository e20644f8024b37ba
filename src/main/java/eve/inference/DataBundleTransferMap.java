/*
 * Maps each DataBundle.TRANSFER ordinal to a switch case number: VALUE to 1 and REF to 2. Any
 * other constant keeps the array default of 0.
 */
package eve.inference;

import com.kwai.sdk.eve.internal.inference.DataBundle;

/**
 * Ordinal lookup table for switches over DataBundle.TRANSFER.
 */
public final class DataBundleTransferMap {
    /**
     * The array is sized by values().length, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$kwai$sdk$eve$internal$inference$DataBundle$TRANSFER = new int[DataBundle.TRANSFER.values().length];

    static {
        $SwitchMap$com$kwai$sdk$eve$internal$inference$DataBundle$TRANSFER[DataBundle.TRANSFER.VALUE.ordinal()] = 1;
        $SwitchMap$com$kwai$sdk$eve$internal$inference$DataBundle$TRANSFER[DataBundle.TRANSFER.REF.ordinal()] = 2;
    }
}
