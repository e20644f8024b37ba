package app.config10;

import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;

/**
 * Returns true when the given tab config passes this filter.
 */
public interface DynamicTabFilter {

    boolean matches(@f0.a_2 DynamicTabConfig tabConfig);
}
