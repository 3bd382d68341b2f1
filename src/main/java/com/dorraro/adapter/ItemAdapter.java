/*
 * Each row is an item_name view whose root is the TextView that shows an element's toString, so
 * any element type works and the list is read only through size and get. The click handler is
 * attached once per holder when the holder is created, not at bind time. It therefore asks the
 * holder for its position at the moment of the tap, and stays right after a recycled holder is
 * bound to another row.
 */
package com.dorraro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.listener.ItemClickListener;
import com.whatsappstatus.latestwhatsapp.R;

import java.util.ArrayList;

/**
 * Lists languages or categories by the name that their toString gives, and reports a tapped row's
 * position in that list to the listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final ArrayList<?> items;
    private final ItemClickListener listener;

    public ItemAdapter(ArrayList<?> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    // Home passes true here. Nothing shows what it would change, so the rows look the same.
    public ItemAdapter(ArrayList<?> items, ItemClickListener listener, boolean isLanguage) {
        this(items, listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_name, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives RecyclerView.NO_POSITION, which is -1, while the holder
                // has no settled position, and that value reaches the listener unchanged.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast holds only while item_name's root is a TextView; any other root makes
            // holder creation throw ClassCastException.
            nameView = (TextView) itemView;
        }
    }
}
