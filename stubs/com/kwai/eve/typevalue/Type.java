// Stands in for the Eve SDK's TypeValue type tags.
package com.kwai.eve.typevalue;

public enum Type {
    Number, Boolean, String, Array, Map, Integer, Data, Float, Pb, YkitFrame, YkitImage, BlockData, UnSupported
}
