package app.kxb;

import com.kwai.kxb.PlatformType;

/**
 * Ordinal lookup table for switches over PlatformType: KDS_NATIVE is case 1, KDS_REACT case 2.
 */
public final class PlatformTypeSwitchMap {
    public static final int[] $SwitchMap$com$kwai$kxb$PlatformType = new int[PlatformType.values().length];

    static {
        $SwitchMap$com$kwai$kxb$PlatformType[PlatformType.KDS_NATIVE.ordinal()] = 1;
        $SwitchMap$com$kwai$kxb$PlatformType[PlatformType.KDS_REACT.ordinal()] = 2;
    }
}
