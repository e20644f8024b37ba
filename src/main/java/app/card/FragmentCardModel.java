/*
 * Adds a second fragment field, holding a BaseFragment, to the card fields inherited from
 * CardModel.
 */
package app.card;

import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import org.jetbrains.annotations.NotNull;

public class FragmentCardModel extends CardModel{

    @NotNull
    public BaseFragment fragment2;
}
