// Stands in for the Groot slide-paging library's switch type: how the pager moved to an item.
package com.kwai.library.groot.framework.viewitem.constant;

public enum GrootViewItemSwitchType {
    /** The user pulled the page. */
    PULL("pull"),
    /** The pager moved on by itself. */
    AUTO("auto");

    /** The element name the slide logs report for this kind of move. */
    public final String mElementName;

    GrootViewItemSwitchType(String elementName) {
        mElementName = elementName;
    }
}
