/*
 * Lookup table that gives each InternalShareImageProcessorType a fixed case number, so a switch
 * over the type does not depend on ordinal order.
 */
package share.panel;

import com.kwai.sharelib.InternalShareImageProcessorType;

public final class ShareImageProcessorSwitchMap {
    /**
     * Indexed by ordinal. DEFAULT, FRESCO and GLIDE map to 1, 2 and 3; any other constant keeps 0.
     */
    public static final int[] $SwitchMap$com$kwai$sharelib$InternalShareImageProcessorType = new int[InternalShareImageProcessorType.values().length];

    static {
        $SwitchMap$com$kwai$sharelib$InternalShareImageProcessorType[InternalShareImageProcessorType.DEFAULT.ordinal()] = 1;
        $SwitchMap$com$kwai$sharelib$InternalShareImageProcessorType[InternalShareImageProcessorType.FRESCO.ordinal()] = 2;
        $SwitchMap$com$kwai$sharelib$InternalShareImageProcessorType[InternalShareImageProcessorType.GLIDE.ordinal()] = 3;
    }
}
