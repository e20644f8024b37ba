/*
 * Pairs a page session with an extra BridgeModuleManager; setExtra returns this so calls can be
 * chained.
 */
package app.feedaction;

public class SessionHolder {

  public PageSession session;

  public BridgeModuleManager extra;

  public PageSession getSession() {
    return session;
  }

  public BridgeModuleManager getExtra() {
    return extra;
  }

  public SessionHolder setExtra(BridgeModuleManager extra) {
    this.extra = extra;
    return this;
  }
}
