package inflate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public class LayoutAdapter implements PopupInterface.OnViewStateCallback {
    public final int layoutId;

    public LayoutAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        return inflater.inflate(layoutId, container, false);
    }
}
