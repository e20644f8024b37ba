/*
 * Narrow PostEntry offering only the BaseFragment getter that ShootEntryApi also declares.
 */
package app.shoot.entry;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import app.base2.PostEntry;

public interface ShootFragmentProvider extends PostEntry {

    public BaseFragment getFragment();

}
