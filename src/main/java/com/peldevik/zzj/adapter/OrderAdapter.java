/*
 * Shows an ObservableArrayList of ItemViewModel in data-bound rows and forwards every list change
 * to RecyclerView notifications, so code that edits the list needs no manual refresh. bind is the
 * entry point: the first time, it installs a vertical linear layout manager and one adapter. Each
 * row inflates layout_item_my_recycler and gets its model through setVariable.
 */
package com.peldevik.zzj.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.R;
import com.peldevik.zzj.view.ItemViewModel;

/**
 * 订单列表：显示 ObservableArrayList 中的 ItemViewModel，列表变化时随之刷新。
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {
    private final ObservableArrayList<ItemViewModel> items;

    /** 给 RecyclerView 设置一次布局管理器和订单适配器 */
    public static void bind(RecyclerView recyclerView, ObservableArrayList<ItemViewModel> items) {
        // With this guard, a later call with a different list is ignored and the first list stays
        // bound.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(new OrderAdapter(items));
        }
    }

    public OrderAdapter(ObservableArrayList<ItemViewModel> items) {
        this.items = items;
        // The callback is never removed, so the list holds a reference to this adapter for as long
        // as the list lives.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<ItemViewModel> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ItemViewModel> sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ItemViewModel> sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ItemViewModel> sender, int from, int to, int count) {
                // A moved range can span several items, so it triggers a full refresh instead of
                // per-item moves.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ItemViewModel> sender, int start, int count) {
                notifyItemRangeRemoved(start, count);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_item_my_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setVariable(1, items.get(position));
        // Applies the new model at once, so a recycled row does not keep showing its old model
        // until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the base binding type because only setVariable and executePendingBindings are
         * called on it.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
