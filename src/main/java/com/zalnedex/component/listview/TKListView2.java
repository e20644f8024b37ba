package com.zalnedex.component.listview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TKListView2 {
    public final RecyclerView recyclerView;
    public int firstVisibleItem = -1;
    public int lastVisibleItem = -1;

    public TKListView2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void calculateVisibleItems() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    }
}
