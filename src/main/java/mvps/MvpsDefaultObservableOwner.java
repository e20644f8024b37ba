package mvps;

import com.smile.gifmaker.mvps.utils.DefaultObservable;

import java.io.Serializable;

/**
 * A model that owns a DefaultObservable. Generated parcelables reach the field by its name.
 */
public class MvpsDefaultObservableOwner implements Serializable {
    public static final long serialVersionUID = 1L;

    private DefaultObservable mDefaultObservable;
}
