/*
 * Builds relative "nsr-data" request paths for a template name and holds the ReactDevManager that
 * the upload tasks send through.
 */
package app.nsr.core;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridge3.ReactDevManager;

public class TemplateUrlBuilder {

    public ReactDevManager client;

    public String buildUrl(String templateName) {
        Object applied = PatchProxy.applyOneRefs(templateName, this, TemplateUrlBuilder.class, "2");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        // For templateName "Feed", the result is
        // nsr-data?platform=android&dir=nsr/android&filename=nsrTemplateAndroidForFeed.json&id=FeedAndroid.
        // The name is inserted without URL encoding.
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append("nsr-data?");
        baseUrl.append("platform=");
        baseUrl.append("android");
        baseUrl.append("&dir=nsr/android");
        baseUrl.append("&filename=nsrTemplateAndroidFor" + templateName + ".json");
        baseUrl.append("&id=" + templateName + "Android");
        return baseUrl.toString();
    }

    public TemplateUrlBuilder(ReactDevManager client) {
        if (PatchProxy.applyVoidOneRefs(client, this, TemplateUrlBuilder.class, "1")) {
            return;
        }
        this.client = client;
    }

}
