/*
 * Service contract that formats text into a Spanned and names a fragment class.
 */
package app.dialog;

import android.text.Spanned;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import plugin3.Service2;

public interface TextFragmentProvider extends Service2 {
    Spanned formatText(String text);

    Class<? extends BaseFragment> getFragmentClass();
}
