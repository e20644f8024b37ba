// Stands in for the ax2c layout compiler's IAttrHost: the styled attributes of a view, read like a TypedArray.
package com.kuaishou.ax2c;

public interface IAttrHost {

    int getIndexCount();

    int getIndex(int at);

    int getColor(int index, int defValue);
}
