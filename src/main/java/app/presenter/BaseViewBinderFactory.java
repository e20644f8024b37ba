/*
 * Builds a CardView for a list item. A subclass supplies the base element sets for the item's
 * descriptor type, and these are merged with the host's sets. The item view comes from one of
 * several PatchProxy hooks or, when none answers, is inflated from the layout id. The view is
 * tagged with the host fragment and paired with a presenter that has one child per merged entry.
 * Item type and description are delegated to FileManagerDelegateImpl.
 */
package app.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.presenter.set.ConfigurableElementSets;
import app.presenter.set.ElementEntry;
import app.presenter.set.ElementSetMerger;
import app.presenter.set.ElementViewCreator;
import detail.binding.CardView;
import layout.LayoutInflaterUtil;

import java.util.Arrays;
import java.util.Iterator;

public abstract class BaseViewBinderFactory implements ViewFactoryContract {

  public abstract ConfigurableElementSets createDescriptor(int descriptorType);

  @Override
  public int getItemType(ItemDescriptor itemDescriptor) {
    return FileManagerDelegateImpl.defaultItemType(this, itemDescriptor);
  }

  @Override
  public String getDescription() {
    return FileManagerDelegateImpl.defaultDescription(this);
  }

  @Override
  public CardView createViewHolder(ViewGroup parent, ItemDescriptor itemDescriptor) {
    // A patched result replaces the whole method.
    Object apply = PatchProxy.applyTwoRefs(parent, itemDescriptor, this, BaseViewBinderFactory.class, "2");
    if (apply != PatchProxyResult.class) {
      return (CardView) apply;
    }

    ConfigurableElementSets descriptor1 = createDescriptor(itemDescriptor.descriptorType);
    // The subclass's sets come first in the merge, followed by the sets the host provides.
    ConfigurableElementSets elementSets = (ConfigurableElementSets) ElementSetMerger.mergeAll(descriptor1, Arrays.asList(itemDescriptor.host.getElementSets()));
    // The view is taken from the first hook that returns something other than the sentinel, in
    // this order: the element-set hook, then the creator's hook "2", then "1". Only when none
    // answers is the layout from layoutConfig.getLayoutId() inflated into parent.
    Object viewResult = PatchProxy.applyTwoRefs(parent, itemDescriptor, elementSets, ConfigurableElementSets.class, "3");
    View view;
    if (viewResult != PatchProxyResult.class) {
      view = (View) viewResult;
    } else {
      ElementViewCreator viewCreator = elementSets.viewCreator;
      Object creatorResult = PatchProxy.applyTwoRefs(parent, itemDescriptor, viewCreator, ElementViewCreator.class, "2");
      if (creatorResult != PatchProxyResult.class) {
        view = (View) creatorResult;
      } else {
        Object inflateResult = PatchProxy.applyTwoRefs(parent, itemDescriptor, viewCreator, ElementViewCreator.class, "1");
        if (inflateResult != PatchProxyResult.class) {
          view = (View) inflateResult;
        } else {
          view = LayoutInflaterUtil.inflate(parent, itemDescriptor.layoutConfig.getLayoutId());
        }
      }
    }
    // Whichever path produced the view, the host fragment is stored on it under
    // R.id.host_fragment.
    view.setTag(R.id.host_fragment, itemDescriptor.host.getHostFragment());
    Object companion = CardView.Companion;
    // onMethodExit is called only on the fallback path, after the presenter is built locally.
    Object presenterResult = PatchProxy.applyOneRefsWithListener(elementSets, this, BaseViewBinderFactory.class, "1");
    PresenterV2 presenter;
    if (presenterResult != PatchProxyResult.class) {
      presenter = (PresenterV2) presenterResult;
    } else {
      // one child presenter per element entry
      presenter = new PresenterV2();
      Iterator iterator = elementSets.getEntries().iterator();
      while (iterator.hasNext()) {
        // Child presenters are added in the order getEntries returns the entries, one per entry,
        // via toPresenter.
        presenter.y(((ElementEntry) iterator.next()).second.toPresenter());
      }
      PatchProxy.onMethodExit(BaseViewBinderFactory.class, "1");
    }
    return new CardView(view, presenter);
  }
}
