/*
 * Single-method test that decides whether a non-null MenuItem matches and can be written as a
 * lambda.
 */
package menu.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public interface MenuItemPredicate {

    boolean matches(@NonNull MenuItem item);

}
