/*
 * Single-method callback that receives a non-null MenuItem and can be written as a lambda.
 */
package menu.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface MenuItemListener {

    void onMenuItemSelected(@NonNull MenuItem item);

}
