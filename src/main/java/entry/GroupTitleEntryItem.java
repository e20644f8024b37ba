/*
 * List entry that renders a section title. The constructor stores the title in a new EntryModel.
 * The lazily built TitlePresenter injects that model and can restyle the row for a highlighted
 * look and reveal a splitter. On bind, it writes the title text.
 */
package entry;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import entrykit.EntryData;
import entrykit.EntryItemDefaults;
import entrykit.EntryViewHolder;
import entrykit.ListEntry;
import ui.binding.PresenterHost;
import utility.ViewBinder;
import util.ViewUtils;

public class GroupTitleEntryItem implements ListEntry {
  public EntryModel model;
  public EntryViewHolder viewHolder;

  @Override
  public EntryViewHolder getViewHolder() {
    // Any proxy result other than the PatchProxyResult.class marker replaces the default holder.
    Object result = PatchProxy.apply(this, GroupTitleEntryItem.class, "3");
    if (result != PatchProxyResult.class) {
      return (EntryViewHolder) result;
    }

    if (viewHolder == null) {
      viewHolder = new EntryViewHolder();
    }
    return viewHolder;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public int getLayoutId() {
    return 2131559431;
  }

  @Override
  public EntryData getModel() {
    return model;
  }

  @Override
  public void onClick(View view) {
    EntryItemDefaults.onClick(this, view);
  }

  @Override
  public void onUnbind() {
    EntryItemDefaults.onUnbind(this);
  }

  public PresenterHost presenter;

  @Override
  public PresenterHost getPresenter() {
    Object result = PatchProxy.apply(this, GroupTitleEntryItem.class, "2");
    if (result != PatchProxyResult.class) {
      return (PresenterHost) result;
    }

    if (presenter == null) {
      // The flags are read only once, here, so highlighted and showSplitter must be set before the
      // first getPresenter call; later changes do not reach the existing presenter.
      presenter = new TitlePresenter(highlighted, showSplitter);
    }
    return presenter;
  }

  public boolean highlighted;
  public boolean showSplitter;

  public class TitlePresenter extends PresenterV2 {

    public EntryModel entryModel;
    public TextView titleView;

    /**
     * Final copies of the outer item's flags, fixed when the presenter is constructed.
     */
    public final boolean highlighted;
    public final boolean showSplitter;

    public TitlePresenter(boolean highlighted, boolean showSplitter) {
      this.highlighted = highlighted;
      this.showSplitter = showSplitter;
    }

    @Override
    public void onInject() {
      if (PatchProxy.applyVoid(this, TitlePresenter.class, "1")) {
        return;
      }
      entryModel = (EntryModel) inject("entry_model");
    }

    @Override
    public void doBindView(View rootView) {
      if (PatchProxy.applyVoidOneRefs(rootView, this, TitlePresenter.class, "2")) {
        return;
      }
      titleView = (TextView) ViewBinder.findView(rootView, R.id.setting_group_title);
      // The non-highlighted path leaves the layout's own colors, margins and splitter as they are.
      if (highlighted) {
        rootView.setBackgroundColor(
            androidx.core.content.ContextCompat.getColor(rootView.getContext(), 2131101350));
        titleView.setTextColor(
            ContextCompat.getColor(rootView.getContext(), 2131101441));

        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        // Margin and gravity change only when the title sits in a FrameLayout; other parents keep
        // their params. The 16dp margin is converted for the screen density, so at density 2 it
        // becomes 32px.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
          FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
          params.topMargin = ViewUtils.dpToPx(titleView.getContext(), 16f);
          params.gravity = Gravity.NO_GRAVITY;
          titleView.setLayoutParams(params);
        }

        // The splitter is shown only in highlighted mode, and only if the layout contains it.
        if (showSplitter) {
          View splitTopView = ViewBinder.findView(rootView, R.id.entry_splitter);
          if (splitTopView != null) {
            splitTopView.setVisibility(View.VISIBLE);
          }
        }

      }
    }

    @Override
    public void onBind() {
      if (PatchProxy.applyVoid(this, TitlePresenter.class, "3")) {
        return;
      }
      titleView.setText(entryModel.text);
    }
  }


  public GroupTitleEntryItem(String title) {
    // When the proxy takes over the constructor, no model is created and the title is not stored.
    if (PatchProxy.applyVoidObjectBoolean(GroupTitleEntryItem.class, "1", this, title, false)) {
      return;
    }
    model = new EntryModel();
    model.text = title;
    showSplitter = false;
  }
}
