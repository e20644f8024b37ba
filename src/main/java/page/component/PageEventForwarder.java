/*
 * Sends each refresh call on the forwarder to the Reloadable it was built with, which stays fixed
 * after construction; BasePageComponent passes itself.
 */
package page.component;

import componentui.ComponentUi;

/**
 * Forwards refresh requests to the page component.
 */
public class PageEventForwarder extends ComponentUi {

    public final Reloadable delegate;

    public PageEventForwarder(final Reloadable delegate) {
        super(true);
        this.delegate = delegate;
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }
}
