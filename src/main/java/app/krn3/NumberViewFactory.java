/*
 * Turns a numeric string into a view: the string names a page id, DelegatingKrnBridge supplies
 * that page, and the page creates the view for the given id.
 */
package app.krn3;

import android.view.View;

import krnpage.KrnPage;

import krn.bridge.DelegatingKrnBridge;

import logging.Logger;
import viewprops.ViewFactory;

public final class NumberViewFactory implements ViewFactory {
    public static final NumberViewFactory INSTANCE = new NumberViewFactory();

    @Override
    public final View createView(String s, int id) {
        int pageId;
        try {
            // Parsed as a double then truncated, so " 12.9 " gives 12 and "-1.5" gives -1; a null
            // string throws NullPointerException, which this catch does not handle.
            pageId = Double.valueOf(s.trim()).intValue();
        } catch (NumberFormatException e) {
            // Unparsable text is logged and yields no view.
            Logger.error("number format error", e);
            return null;
        }
        KrnPage hostContext = DelegatingKrnBridge.INSTANCE.getPageModel(pageId);
        // No view is returned when no page exists for the parsed id.
        return hostContext != null ? hostContext.createView(id) : null;
    }
}
