/*
 * Concatenates a list of lists, in order, into one new ArrayList and returns it wrapped in
 * Observable.just. Example: [[a, b], [c]] gives an Observable that emits [a, b, c].
 */
package com.velbeno.plugin.emotion.fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ListFlattener implements Function {

    public static final ListFlattener INSTANCE = new ListFlattener();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        int unsetFlag = EmotionFloatEditorFragment.UNSET_FLAG;
        ArrayList arrayList = new ArrayList();
        for (List list2 : (List<List>) list) {
            arrayList.addAll(list2);
        }
        return Observable.just(arrayList);
    }
}
