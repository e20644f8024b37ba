/*
 * Page log context whose getParams returns the constant DPLINK_JUMP_PAGE.
 */
package app.link;

import app.log.PageLogContext;

public class DplinkJumpProvider extends PageLogContext.DefaultPageLogContext {

    @Override
    public String getParams() {
        return "DPLINK_JUMP_PAGE";
    }

}
