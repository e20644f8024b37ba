package app.tree.config;

import java.util.HashMap;
import java.util.Map;

public class TabConfig {
    public final Map<String, Object> params = new HashMap<>();
}
