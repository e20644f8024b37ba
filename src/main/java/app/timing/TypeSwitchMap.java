/*
 * Builds a lookup table from each Type constant's ordinal to a case number from 1 to 13, filled
 * once in the static initializer. A switch over Type can index this array by ordinal to get a
 * fixed case number. Any Type constant not assigned here maps to 0.
 */
package app.timing;

import com.kwai.eve.typevalue.Type;

public final class TypeSwitchMap {

    /**
     * Sized from Type.values(), so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$kwai$eve$typevalue$Type = new int[Type.values().length];

    static {
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Float.ordinal()] = 1;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Number.ordinal()] = 2;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Boolean.ordinal()] = 3;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.String.ordinal()] = 4;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Array.ordinal()] = 5;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Map.ordinal()] = 6;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Integer.ordinal()] = 7;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Data.ordinal()] = 8;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.Pb.ordinal()] = 9;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.BlockData.ordinal()] = 10;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.YkitImage.ordinal()] = 11;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.YkitFrame.ordinal()] = 12;
        $SwitchMap$com$kwai$eve$typevalue$Type[Type.UnSupported.ordinal()] = 13;
    }
}
