package app.sdkconfig;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import rn3.p_2;

import app.common.util.l0_2;
import app.common.util.n0_2;

import app.lazy2.x1_2;

public final class ConfigMapCollector extends n0_2 implements p_2 {
    public final HashMap $configMap;

    public ConfigMapCollector(HashMap hashMap) {
        super(2);
        this.$configMap = hashMap;
    }

    @Override
    public Object invoke(Object key, Object element) {
        invoke((String) key, (zf.g) element);
        // The map update is the only effect. The returned constant just satisfies the two-argument
        // function signature.
        return x1_2.a;
    }

    /**
     * Stores each element's string form under its key. A repeated key overwrites the earlier
     * value.
     */
    public final void invoke(@NotNull String key, @NotNull zf.g element) {
        l0_2.q(key, "key");
        l0_2.q(element, "element");
        Map map = this.$configMap;
        String value = element.toString();
        l0_2.h(value, "element.toString()");
        map.put(key, value);
    }
}
