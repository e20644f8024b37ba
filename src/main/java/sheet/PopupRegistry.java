package sheet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;

import java.util.ArrayList;
import java.util.List;

public class PopupRegistry {

    /**
     * The popups shown over the activity's content, oldest first. Each popup's layer carries the
     * popup as its tag.
     */
    public <T extends Popup> List<T> getPopups(Activity activity) {
        List<T> popups = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return popups;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.getTag() instanceof Popup) {
                popups.add((T) child.getTag());
            }
        }
        return popups;
    }
}
