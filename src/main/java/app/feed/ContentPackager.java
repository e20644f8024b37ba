/*
 * Fills a client log content package, shaped by a tag and a package filter.
 */
package app.feed;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

public interface ContentPackager {
    void setTag(String tag);

    void fillPackage(ClientContent.ContentPackage contentPackage);

    void setFilter(PackageFilter filter);
}
