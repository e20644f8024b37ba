/*
 * Declares a Service2 whose every method returns a PresenterV2. Some methods take no argument, and
 * the others take a count, index, position, data object, or a flag with a type. Implementations
 * choose the presenter for each input.
 */
package presenter;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import plugin3.Service2;

/**
 * Interface for components which can provide {@link PresenterV2} instances.
 */

public interface PresenterProvider extends Service2 {

  PresenterV2 create();

  PresenterV2 createWithFlags(Object data, int type, boolean flag);

  PresenterV2 empty();

  PresenterV2 forCount(int count);

  PresenterV2 forDefault();

  PresenterV2 forData(Object data);

  PresenterV2 forFlagged(boolean flag, int type, Object data);

  PresenterV2 forIndex(int index);

  PresenterV2 forItem(Object item);

  PresenterV2 forModel(Object model);

  PresenterV2 forNone();

  PresenterV2 forObject(Object object);

  PresenterV2 forPosition(int position);

  PresenterV2 forTarget(Object target);

  PresenterV2 forValue(Object value);
}
