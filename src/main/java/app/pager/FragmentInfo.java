package app.pager;

import androidx.fragment.app.Fragment;

/**
 * A pager item: its data, the position to report once to getItemPosition, and its fragment.
 */
public class FragmentInfo<T> {
    private final T data;
    private int position;
    private Fragment fragment;

    public FragmentInfo(T data, int position, Fragment fragment) {
        this.data = data;
        this.position = position;
        this.fragment = fragment;
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment fragment() {
        return getFragment();
    }

    public T fragmentInfo() {
        return getData();
    }

    // The position reported once to getItemPosition.
    public int getStatus() {
        return getPosition();
    }

    public void setStatus(int status) {
        setPosition(status);
    }
}
