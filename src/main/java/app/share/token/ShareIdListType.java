/*
 * A Gson TypeToken for List<String>, which ShareIdLoader uses to parse the stored share id JSON.
 */
package app.share.token;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public class ShareIdListType extends TypeToken<List<String>> {
    public final ShareConfig manager;

    public ShareIdListType(ShareConfig manager) {
        super();
        this.manager = manager;
    }
}
