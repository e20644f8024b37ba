/*
 * Records the page, source and start time of a page session. The no-argument constructor works out
 * the default page the same way FeedAction does.
 */
package app.feedaction;

import app.log.PageUtils;
import plugin3.ServiceLocator;

import com.velbeno.gifshow.action.ActionUtils;
import com.velbeno.gifshow.log.LogManager;

public class PageSession {

  /**
   * 页面,有默认值,一般不用修改.当前页面可读
   */
  public String page;

  /**
   * 来源,有默认值,一般不用修改.当前页面可读
   */
  public String source;

  public long startTime;

  public PageSession() {
    page = ((LogManager) ServiceLocator.get(1261527171)).getCurrentPage() != null ? "" : PageUtils.getPage(0);
    source = ActionUtils.getSource(2);
    // Wall-clock milliseconds at construction.
    startTime = System.currentTimeMillis();
  }

  public PageSession(String page) {
    this.page = page;
    this.source = ActionUtils.getSource(2);
    this.startTime = System.currentTimeMillis();
  }
}
