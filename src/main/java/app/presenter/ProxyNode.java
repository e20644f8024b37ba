/*
 * Tree node that stands in for a PresenterHost. Element sets, model and description are all read
 * from the owner; the parent is always the tree's root, and the order is the root's node id. Each
 * override first asks PatchProxy and returns its value when it is not the PatchProxyResult.class
 * sentinel.
 */
package app.presenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.presenter.set.ElementSets;
import model.ModelHolder;

public class ProxyNode extends BaseNode {


  public final PresenterHost owner;

  public PresenterHost getOwner() {
    return owner;
  }


  @Override
  public void initialize() {
    if (PatchProxy.applyVoid(this, ProxyNode.class, "6")) {
      return;
    }
    super.initialize();
  }


  @Override
  public ElementSets createPresenter() {
    Object apply = PatchProxy.apply(this, ProxyNode.class, "2");
    if (apply != PatchProxyResult.class) {
      return (ElementSets) apply;
    }
    // Returns the owner's own element sets rather than building new ones.
    return getOwner().getElementSets();
  }

  @Override
  public ModelHolder getModel() {
    Object apply = PatchProxy.apply(this, ProxyNode.class, "3");
    if (apply != PatchProxyResult.class) {
      return (ModelHolder) apply;
    }
    return owner.model;
  }

  @Override
  public String describe() {
    Object apply = PatchProxy.apply(this, ProxyNode.class, "5");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    // The description is the owner's simple class name, so two hosts of the same class describe
    // alike.
    return owner.getClass().getSimpleName();
  }

  @Override
  public BaseNode getParent() {
    Object apply = PatchProxy.apply(this, ProxyNode.class, "1");
    if (apply != PatchProxyResult.class) {
      return (BaseNode) apply;
    }
    // Unless patched, the parent is the root of the tree, whatever the owner's own position.
    return getTree().getRoot();
  }

  @Override
  public Long getOrder() {
    Object apply = PatchProxy.apply(this, ProxyNode.class, "4");
    if (apply != PatchProxyResult.class) {
      return (Long) apply;
    }
    // Order comes from the parent, which is the root. Every ProxyNode in the same tree therefore
    // gets the same order value: the root's id.
    return getParent().getNodeId();
  }



  public ProxyNode(PresenterHost owner) {
    super(owner.getNodeParams());
    this.nodeType = 2;
    // owner is assigned only after super(...) returns. Any overridden method that BaseNode's
    // constructor calls would see owner as null.
    this.owner = owner;
  }
}
