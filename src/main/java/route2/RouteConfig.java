/*
 * Abstract description of a route: subclasses must supply its details and host, while description,
 * names and aliases are optional and return null by default.
 */
package route2;

import androidx.annotation.NonNull;

import session.SessionRequestModule;

import java.util.List;
import java.util.Set;

public abstract class RouteConfig {

    @NonNull
    public abstract RouteDetails getRoute();

    @NonNull
    public abstract String getHost();

    /**
     * 描述
     */
    public String getDescription() {
        return null;
    }

    public Set<String> getNames() {
        return null;
    }

    public List<String> getAliases() {
        return null;
    }

    public boolean isSpecial() {
        // Special purely by type: true only for instances that are also a SessionRequestModule.
        return this instanceof SessionRequestModule;
    }
}
