/*
 * Shared stateless click listener whose onClick body is empty, exposed through the INSTANCE
 * singleton.
 */
package kds.krn.bottomsheet;

import android.view.View;

public final class NoOpClickListenerThree
    implements View.OnClickListener
{

    public static final NoOpClickListenerThree INSTANCE = new NoOpClickListenerThree();

    public final void onClick(View view) {
    }

}
