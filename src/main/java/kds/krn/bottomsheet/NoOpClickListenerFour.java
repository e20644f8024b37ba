/*
 * Stateless singleton click listener whose onClick does nothing; reuse INSTANCE instead of
 * creating new objects.
 */
package kds.krn.bottomsheet;

import android.view.View;

public final class NoOpClickListenerFour
    implements View.OnClickListener
{

    public static final NoOpClickListenerFour INSTANCE = new NoOpClickListenerFour();

    public final void onClick(View view) {
    }

}
