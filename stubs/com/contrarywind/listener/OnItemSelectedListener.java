// Stands in for the Android-PickerView wheel library's OnItemSelectedListener: told the index a wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
