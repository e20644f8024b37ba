// Stands in for the Kwai emotion SDK's page of the user's own emotions: a grid it reloads on refresh.
package com.kwai.emotionsdk.customize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.kwai.emotionsdk.widget.EmotionLongClickRecyclerView;

public class CustomizeEmotionFragment extends Fragment {
    public EmotionLongClickRecyclerView recyclerView;
    public int selectedCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new EmotionLongClickRecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        return recyclerView;
    }

    /** Redraws the grid, so an emotion added or removed elsewhere shows. */
    public void refreshEmotions() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void onSelectedCountChanged(int count) {
        selectedCount = count;
    }
}
