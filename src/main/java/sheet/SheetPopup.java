/*
 * A dialog-type popup whose SheetBuilder holds all content, styling and callbacks; the builder
 * creates the popup and keeps a reference to it. In onCreate, the optional style attributes are
 * first resolved from a style resource into the builder's BridgeModuleSpec. Then the titles, the
 * title spacer, the divider, the button and the list are bound to the inflated layout, and finally
 * each decorator receives the popup. Button taps come back through onClick, which may dismiss the
 * popup before it notifies the listener.
 */
package sheet;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupAnimators;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.exception.KwaiPopupShowException;

import decor.SheetDecorator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import app.eventindex.ResourceIds;

public class SheetPopup extends Popup implements View.OnClickListener {
  @NonNull
  public SheetBuilder getBuilder() {
    return (SheetBuilder) builder;
  }

  /**
   * Fields are public and read when the popup is created. The exceptions are dismissOnButtonClick
   * and buttonClickListener, which onClick reads again at each tap.
   */
  public static class SheetBuilder extends Popup.Builder {
    public boolean dismissOnButtonClick = true;
    /**
     * Decorators are applied in list order at the end of onCreate, after all built-in binding, so
     * they can override any of it.
     */
    public List<SheetDecorator<SheetPopup>> decorators = new ArrayList<>();
    public CharSequence boldTitle;
    public CharSequence title;
    public CharSequence buttonText;
    public List<Object> items;
    /**
     * The adapter is set on the recycler view as is; a null adapter leaves the list without items.
     */
    public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;
    public SheetCallbacks.OnItemSelectedListener itemSelectedListener;
    public SheetCallbacks.OnViewClickListener buttonClickListener;
    public SheetCallbacks.OnItemClickListener itemClickListener;
    /**
     * When this is non-null and its styleResId is not -1, onCreate overwrites its resource fields
     * with the values from that style.
     */
    public BridgeModuleSpec styleAttrs;
    @Deprecated
    public int maxHeight = -1;
    public boolean dismissible = true;
    /**
     * Assigned by createPopup, so it points at the most recent popup built from this builder.
     */
    public SheetPopup popup;

    @Deprecated
    public SheetBuilder(@NonNull Activity activity) {
      super(activity);
      popupType = "popup_type_dialog";
      excluded = PopupInterface.Excluded.SAME_TYPE;
      (background = new ColorDrawable(-16777216)).setAlpha(76);
      setShowAnimatorCallback(PopupAnimators::defaultShowAnimator);
      setDismissAnimatorCallback(PopupAnimators::defaultDismissAnimator);
    }

    @Override
    public Popup createPopup() {
      // The new popup is stored on the builder before it is returned.
      popup = new SheetPopup(this);
      return popup;
    }
  }

  public SheetPopup(SheetBuilder builder) {
    super(builder);
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  /**
   * Becomes true when either title ends up visible and is never reset inside onCreate. The divider
   * and the title container follow it.
   */
  private boolean titleShown = false;

  @Override
  public void onCreate(Bundle bundle) {
    if (getBuilder().styleAttrs != null) {
      SheetBuilder builder = getBuilder();

      View itView = getPopupView();
      // A styleResId of -1 means there is no style to read, and the popup view must exist to
      // supply a context.
      if (itView != null && builder.styleAttrs.styleResId != -1) {
        TypedArray array = itView.getContext()
                .obtainStyledAttributes(
                        builder.styleAttrs.styleResId, ResourceIds.StyleableIds.KwaiSheet);
        try {
          // Each read passes the current value as its default, so an attribute the style leaves
          // out keeps whatever the builder already held. The indexes follow the KwaiSheet
          // styleable array.
          builder.styleAttrs.resAttr8 = array.getResourceId(8, builder.styleAttrs.resAttr8);
          builder.styleAttrs.resAttr13 = array.getResourceId(13, builder.styleAttrs.resAttr13);
          builder.styleAttrs.resAttr17 = array.getResourceId(17, builder.styleAttrs.resAttr17);
          builder.styleAttrs.resAttr20 = array.getResourceId(20, builder.styleAttrs.resAttr20);
          builder.styleAttrs.resAttr18 = array.getResourceId(18, builder.styleAttrs.resAttr18);
          builder.styleAttrs.resAttr19 = array.getResourceId(19, builder.styleAttrs.resAttr19);
          builder.styleAttrs.resAttr1 = array.getResourceId(1, builder.styleAttrs.resAttr1);
          builder.styleAttrs.resAttr0 = array.getResourceId(0, builder.styleAttrs.resAttr0);
          builder.styleAttrs.resAttr2 = array.getResourceId(2, builder.styleAttrs.resAttr2);
          builder.styleAttrs.resAttr4 = array.getResourceId(4, builder.styleAttrs.resAttr4);
          builder.styleAttrs.resAttr3 = array.getResourceId(3, builder.styleAttrs.resAttr3);
          builder.styleAttrs.resAttr15 = array.getResourceId(15, builder.styleAttrs.resAttr15);
          builder.styleAttrs.resAttr14 = array.getResourceId(14, builder.styleAttrs.resAttr14);
          builder.styleAttrs.resAttr11 = array.getResourceId(11, builder.styleAttrs.resAttr11);
          builder.styleAttrs.resAttr12 = array.getResourceId(12, builder.styleAttrs.resAttr12);
          builder.styleAttrs.resAttr9 = array.getResourceId(9, builder.styleAttrs.resAttr9);
          Unit unit = Unit.INSTANCE;
        } catch (Exception exception) {
          new KwaiPopupShowException("KwaiSheet Exception", exception);
        } finally {
          // Recycling in finally returns the TypedArray even when one of the reads throws.
          array.recycle();
        }
      }
    }
    SheetBuilder builder = getBuilder();
    TextView boldTitle = (TextView) findViewById(R.id.tv_title_bold);
    if (boldTitle != null) {
      // The bold title shows if either the builder or the layout supplies text, and builder text
      // wins when both exist. Example: with an empty builder title and layout text "A", the view
      // stays visible and shows "A".
      boolean bindable = !TextUtils.isEmpty(builder.boldTitle)
              || !TextUtils.isEmpty(boldTitle.getText());
      if (!bindable) {
        boldTitle.setVisibility(View.GONE);
      } else {
        if (!TextUtils.isEmpty(builder.boldTitle)) {
          boldTitle.setText(builder.boldTitle);
        }
        TextPaint paint = boldTitle.getPaint();
        // The bold look comes from the paint, applied on every bind whenever this title is shown.
        paint.setFakeBoldText(true);
        boldTitle.setVisibility(View.VISIBLE);
        titleShown = true;
      }
    }

    SheetBuilder sheetBuilder = getBuilder();
    TextView title = (TextView) findViewById(R.id.tv_title);
    if (title != null) {
      // Same rule as the bold title, but without the bold paint.
      boolean bindable = !TextUtils.isEmpty(sheetBuilder.title) || !TextUtils.isEmpty(title.getText());
      if (!bindable) {
        title.setVisibility(View.GONE);
      } else {
        if (!TextUtils.isEmpty(sheetBuilder.title)) {
          title.setText(sheetBuilder.title);
        }
        title.setVisibility(View.VISIBLE);
        titleShown = true;
      }
    }

    View spaceView = findViewById(R.id.title_space);
    if (spaceView != null) {
      boolean coupled = false;
      TextView boldTitleRef = (TextView) findViewById(R.id.tv_title_bold);
      TextView titleRef = (TextView) findViewById(R.id.tv_title);
      // The spacer shows only when both title views exist and are both visible; if either is
      // missing or hidden, it is gone.
      if ((boldTitleRef == null || boldTitleRef.getVisibility() != View.VISIBLE)
              || (titleRef == null || titleRef.getVisibility() != View.VISIBLE)) {
        coupled = false;
      } else {
        coupled = true;
      }
      spaceView.setVisibility(coupled == true ? View.VISIBLE : View.GONE);
    }

    View topLine = findViewById(R.id.v_title_line);
    if (topLine != null) {
      // The divider and the container hide together when neither title had text, because
      // titleShown then stays false.
      topLine.setVisibility(titleShown ? View.VISIBLE : View.GONE);
    }
    View titleContainer = findViewById(R.id.container_title);
    if (titleContainer != null) {
      titleContainer.setVisibility(titleShown ? View.VISIBLE : View.GONE);
    }
    SheetBuilder sheetBuilder2 = getBuilder();
    TextView button = (TextView) findViewById(R.id.tv_button);
    if (button != null) {
      // Builder text forces the button visible. Otherwise the button shows only if the layout
      // already gave it text.
      if (!TextUtils.isEmpty(sheetBuilder2.buttonText)) {
        button.setText(sheetBuilder2.buttonText);
        button.setVisibility(View.VISIBLE);
      } else {
        button.setVisibility(TextUtils.isEmpty(button.getText()) ? View.GONE : View.VISIBLE);
      }
      // A click listener is attached only when the button is visible at this point, so a hidden
      // button never reaches onClick through this path.
      if (button.getVisibility() == View.VISIBLE) {
        button.setOnClickListener(this);
      }
      TextPaint paint = button.getPaint();
      // The button text is bolded whether or not the button is visible.
      paint.setFakeBoldText(true);
    }

    RecyclerView listView = (RecyclerView) findViewById(R.id.recycler_view);
    if (listView != null) {
      SheetBuilder sheetBuilder4 = getBuilder();
      // Each create installs a fresh LinearLayoutManager, which is vertical by default. All rows
      // come from the builder's adapter.
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      listView.setLayoutManager(layoutManager);
      listView.setAdapter(sheetBuilder4.adapter);
    }
    // Decorators run last, so they see the fully bound views and may change them.
    List<SheetDecorator<SheetPopup>> decorators = getBuilder().decorators;
    Iterator<SheetDecorator<SheetPopup>> iterator = decorators.iterator();
    while (iterator.hasNext()) {
      SheetDecorator<SheetPopup> decorator = iterator.next();
      decorator.apply(this);
    }
  }

  @Override
  public final void onClick(View view) {
    SheetPopup.SheetBuilder builder = (SheetPopup.SheetBuilder) this.builder;
    // Clicks from any view other than tv_button are ignored.
    if (view.getId() == R.id.tv_button) {
      // Dismissal is requested before the listener runs. With dismissOnButtonClick set to false,
      // closing the popup is left to the listener.
      if (builder.dismissOnButtonClick) {
        dismiss(3);
      }
      SheetCallbacks.OnViewClickListener listener = builder.buttonClickListener;
      if (listener != null) {
        listener.onViewClick(this, view);
      }
    }
  }
}
