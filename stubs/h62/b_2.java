// Stands in for the switch-config SDK's listener of one switch key: told the key and its new value.
package h62;

import app.config.ConfigValue;

public interface b_2 {
    void a(String key, ConfigValue value);
}
