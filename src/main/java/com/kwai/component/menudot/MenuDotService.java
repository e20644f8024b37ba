/*
 * Contract for a service that keeps dot state keyed by an int id: visibility, counts, waterlines,
 * levels, dot id arrays and DotEntry registrations, plus counts and levels keyed by a type-name
 * string. DotObserver receives callbacks about a single dot as DotInfo values. Callback2 and
 * ProtoMessages.LogEvent listeners are registered and removed through paired add and remove
 * methods.
 */
package com.kwai.component.menudot;

import androidx.annotation.NonNull;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import dotmodel.DotInfo;

import protocol.ProtoMessages;

import java.util.List;

import utility.Listeners;

import dotcore.DotEntry;

public interface MenuDotService {

    /**
     * onEvent carries no data. SetDotTypeTask calls it on each BridgeModuleManager callback on the
     * main thread, after the current id changes to a non-empty value.
     */
    public interface Callback2 {
        void onEvent();
    }

    public interface DotObserver {
        boolean isDotRemovable(DotInfo dotInfo);

        void onDotAdded(DotInfo dotInfo);

        void onDotChanged(DotInfo dotInfo, DotInfo dotInfo2);

        void onDotCleared(DotInfo dotInfo);

        void onDotUpdated(DotInfo dotInfo, DotInfo dotInfo2);
    }

    void addCallback(Callback2 callback2);

    void addDotEntry(DotEntry dotEntry);

    void addListener(@NonNull Listeners.Listener<ProtoMessages.LogEvent> listener);

    void cancelDot(int i);

    void clearDotState(int i);

    void clearLevel(int i);

    DotInfo getDotInfo(int i);

    String getTypeName(int i);

    boolean hasDotCache(int i);

    boolean isDotVisible(int i);

    void putDotEntry(int i, DotEntry dotEntry);

    void removeCallback(Callback2 callback2);

    void removeDot(int i);

    void removeDotEntry(DotEntry dotEntry);

    void removeDotsOfType(String str);

    DotObserver replaceDotObserver(int i, DotObserver dotObserver);

    void reportDotTypes(int i, List<String> list, RequestTiming requestTiming);

    void resetDot(int i);

    void resetDotCount(int i);

    void setDotCount(int i, int i2);

    void setDotIds(int i, int[] iArr);

    void setTypeCount(String str, int i);

    void setTypeLevel(String str, int i);

    void setWaterline(int i, int i2);

    void updateDotEntry(int i, DotEntry dotEntry);

    void updateDotItem(ProtoMessages.LogEvent logEvent);

    void updateWithTiming(int i, RequestTiming requestTiming);
}
