package app.ui.presenters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.ksquan.R;

import detail.binding.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentFoldedHeaderSlotTest {

    // The folded comments header slot's presenter (FoldedHeaderStyler) styles the header's title: in the light theme
    // it takes the light title colour.
    @Test
    public void theFoldedHeaderTitleTakesTheLightThemeColour() {
        Application app = RuntimeEnvironment.getApplication();
        CardView holder = new CommentFoldedHeaderSlot().createItemHolder(new FrameLayout(app));
        holder.presenter.create(holder.itemView);

        TextView title = holder.itemView.findViewById(R.id.folded_comment_header_title);
        assertEquals(app.getColor(R.color.folded_header_title_light), title.getCurrentTextColor());
    }
}
