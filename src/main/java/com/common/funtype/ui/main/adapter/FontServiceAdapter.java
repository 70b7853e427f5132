/*
 * Shows an array of strings as a list of TextView cells, each inflated from item_font_cell and
 * painted with one fixed background colour when created. The array and colour are fixed at
 * construction; a tap sends the cell's string to the listener set through setOnItemClickListener,
 * if one is set when the tap happens.
 */
package com.common.funtype.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.funtype.R;

/**
 * The keyboard's lists of text cells in one background colour; a tapped cell's text goes to the
 * listener.
 */
public class FontServiceAdapter extends RecyclerView.Adapter<FontServiceAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(String data);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }

    private final String[] data;
    private final Context context;
    /**
     * A colour value, not a resource id, as it goes straight to setBackgroundColor.
     */
    private final int color;
    private OnItemClickListener listener;

    public FontServiceAdapter(String[] data, Context context, int color) {
        this.data = data;
        this.context = context;
        this.color = color;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = (TextView) LayoutInflater.from(context).inflate(R.layout.item_font_cell, parent, false);
        // Set once per created cell; recycled cells keep it, which works because every cell uses
        // the same colour.
        cell.setBackgroundColor(color);
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        cell.setText(data[position]);
        // The listener is read at tap time, so one set after binding still gets taps; with none
        // set, taps do nothing.
        cell.setOnClickListener(v -> {
            if (listener != null) {
                // Uses the position captured when the cell was bound.
                listener.onItemClick(data[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty array gives an empty list.
        return data.length;
    }
}
