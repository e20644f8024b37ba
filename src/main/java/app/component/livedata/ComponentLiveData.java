package app.component.livedata;

import androidx.lifecycle.MutableLiveData;

/** A value of a component's data that its views observe. */
public class ComponentLiveData<T> extends MutableLiveData<T> {
}
