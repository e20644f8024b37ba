/*
 * Predicate that decides whether a given dynamic tab configuration is accepted.
 */
package app.config10;

import androidx.annotation.NonNull;

import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;

public interface DynamicTabFilter {

    boolean matches(@NonNull DynamicTabConfig tabConfig);
}
