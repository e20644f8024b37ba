/*
 * Holds the data behind one card as public fields and exposes them through the StatusItem getters.
 * Each getter returns a field as is, without copying or computing. getStatus and
 * getSelectedLiveData hand out the same MutableLiveData objects stored here, so a value posted
 * through either is seen by every holder of this card. No constructor assigns anything, so every
 * NotNull field must be set before a getter is used; otherwise the getter returns null despite its
 * annotation.
 */
package app.card;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.cardrepo.CardRepository;

import app.item.Item;
import app.item.ItemActionCallback;
import app.item.LiveBindable;
import app.item.StatusItem;

import app.log.PageLogContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardModel implements StatusItem {

    @NotNull
    public PageLogContext provider;
    @NotNull
    public Class<? extends Item> dataType;
    @NotNull
    public String type;
    @NotNull
    public String title;
    @Nullable
    public Function1<View, Unit> action;
    @Nullable
    public ItemActionCallback badge;
    public int layoutRes;
    @Nullable
    public String iconUrl;
    public int sortOrder;
    public int columns;
    /**
     * Returned by getSelectedLiveData, so observers bound through that getter see each value
     * posted here.
     */
    @NotNull
    public MutableLiveData<Boolean> enabled;
    @NotNull
    public MutableLiveData<CharSequence> statusText;
    @Nullable
    public LiveBindable extra;
    @NotNull
    public Context context;
    @NotNull
    public FragmentActivity fragment;
    @NotNull
    public CardRepository repository;

    @Override
    @Nullable
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    @Nullable
    public Function1<View, Unit> getAction() {
        return action;
    }

    @Override
    @Nullable
    public ItemActionCallback getListener() {
        return badge;
    }

    @Override
    @Nullable
    public LiveBindable getBadge() {
        return extra;
    }

    @Override
    @NotNull
    public Class<? extends Item> getDataType() {
        return dataType;
    }

    @Override
    @NotNull
    public MutableLiveData<CharSequence> getStatus() {
        return statusText;
    }

    @Override
    @NotNull
    public MutableLiveData<Boolean> getSelectedLiveData() {
        return enabled;
    }

    /**
     * The id is the type string, so two cards with the same type report the same id.
     */
    @NotNull
    @Override
    public String getId() {
        return type;
    }

    @Override
    @NotNull
    public String getTitle() {
        return title;
    }

    @Override
    public int getLayoutType() {
        return sortOrder;
    }

    @Override
    public int getOrder() {
        return layoutRes;
    }

    @Override
    public int getSpanSize() {
        return columns;
    }
}
