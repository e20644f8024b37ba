package placeholder;

import android.content.Context;
import android.view.View;

public class PlaceHolderView extends View {
    public PlaceHolderView(Context context) {
        super(context);
    }
}
