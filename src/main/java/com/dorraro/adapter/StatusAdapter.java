/*
 * Keeps the given list itself and reads each row's text from it at bind time, so the row count and
 * texts follow that list. The inflater is made once from the constructor's context and reused for
 * every row.
 */
package com.dorraro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.model.StatusItem;
import com.whatsappstatus.latestwhatsapp.R;

import java.util.ArrayList;

/**
 * Lists a category's statuses by their text. Its rows take no taps.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.ViewHolder> {

    private final ArrayList<StatusItem> items;
    private final LayoutInflater inflater;

    public StatusAdapter(ArrayList<StatusItem> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves adding the row to RecyclerView, while the parent still supplies its
        // layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // Holds only while item_status's root view is a TextView; otherwise creating a holder
            // throws ClassCastException.
            textView = (TextView) itemView;
        }
    }
}
