/*
 * Builds the one-line tag text for a job card so that it fits the space left in the card's bottom
 * row. It is posted on bottomContainer after rendering. It works out the free width from the
 * measured sizes of the container, icon and action button, less fixed dimension resources. It then
 * appends tags, joined by a full-width bar, until the next one would not fit.
 */
package app.detail.plc;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base2.DimensionUtils;
import kotlin.collections.CollectionsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.image.KwaiImageView;

import java.util.List;

public final class TagTextFitter implements Runnable {
   public final JobCardPresenter owner;
   public final List<String> tags;

   public TagTextFitter(JobCardPresenter owner, List<String> tags) {
      this.owner = owner;
      this.tags = tags;
   }

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, TagTextFitter.class, "1")) {
         ViewGroup bottomContainer = this.owner.bottomContainer;
         if (bottomContainer != null) {
            Iterable<String> tagItems = this.tags;
            // Usable row width: the container's measured width less its horizontal padding and
            // twice one dimension resource.
            int rowWidth = bottomContainer.getMeasuredWidth() - (bottomContainer.getPaddingLeft() + bottomContainer.getPaddingRight()) - DimensionUtils.getDimensionPixelSize(2131165533) * 2;
            KwaiImageView image = this.owner.image;
            int imageWidth;
            if (image != null) {
               imageWidth = image.getMeasuredWidth();
            } else {
               imageWidth = 0;
            }

            // A missing icon counts as width 0, and so does a missing action button below.
            int remaining = rowWidth - imageWidth;
            TextView actionButton = this.owner.actionButton;
            int buttonWidth = 0;
            if (actionButton != null) {
               buttonWidth = actionButton.getMeasuredWidth();
            }

            remaining = remaining - buttonWidth - DimensionUtils.getDimensionPixelSize(2131165759) - DimensionUtils.getDimensionPixelSize(2131165588);
            StringBuilder text = new StringBuilder();
            int index = 0;

            // Append tags while they fit into the remaining width; the first tag is always kept
            for (String tag : tagItems) {
               int nextIndex = index + 1;
               // Guards the running index against int overflow.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               String part = tag;
               // Every tag after the first carries its separator, so the separator's width is
               // counted along with the tag.
               if (index != 0) {
                  part = "｜" + tag;
               }

               TextView tagsView = this.owner.tagsView;
               float textSize;
               if (tagsView != null) {
                  textSize = tagsView.getTextSize();
               } else {
                  // When the tags view is missing, a dimension resource supplies the text size
                  // used for measuring.
                  textSize = (float)DimensionUtils.getDimensionPixelSize(2131166904);
               }

               // A non-default PatchProxy result gives the width; otherwise the part is measured
               // with a Paint at that text size.
               Object patched = PatchProxy.applyObjectFloat(JobCardPresenter.class, "7", this.owner, part, textSize);
               int partWidth;
               if (patched != PatchProxyResult.class) {
                  partWidth = ((Number)patched).intValue();
               } else {
                  Paint paint = new Paint();
                  paint.setTextSize(textSize);
                  partWidth = (int)paint.measureText(part);
               }

               // For example, with 200 free and parts 80, 70 and 60 wide, the first two fit (50
               // left) and the third stops the loop. A first tag 250 wide is still appended alone
               // and the loop stops.
               if (partWidth > remaining) {
                  if (index == 0) {
                     text.append(part);
                  }
                  break;
               }

               text.append(part);
               remaining -= partWidth;
               index = nextIndex;
            }

            TextView tagsView = this.owner.tagsView;
            if (tagsView != null) {
               // The text replaces any earlier tag text; for a non-empty list it holds at least
               // the first tag.
               tagsView.setText(text.toString());
            }
         }

      }
   }
}
