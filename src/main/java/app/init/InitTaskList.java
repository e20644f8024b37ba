/*
 * A Provider whose get returns a collection of BaseInitModule.
 */
package app.init;

import com.kwai.framework.init.BaseInitModule;

import javax.inject.Provider;

import java.util.Collection;

public interface InitTaskList extends Provider<Collection<BaseInitModule>> {
}
