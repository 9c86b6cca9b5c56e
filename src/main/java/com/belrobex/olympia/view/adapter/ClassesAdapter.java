/*
 * Binds a list of classes to item_classes rows and forwards each tap to an OnClickRecyclerView
 * with type 0.
 */
package com.belrobex.olympia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrobex.olympia.R;
import com.belrobex.olympia.model.Classes;
import com.belrobex.olympia.source.OnClickRecyclerView;

import java.util.List;

/**
 * Rows of the schedule: each class's name and times. A tap reports the row's position.
 */
public class ClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnClickRecyclerView onClickRecyclerView;
    /**
     * Held as given, not copied; getItemCount needs it to be non-null.
     */
    private List<Classes> timeTableList;

    public ClassesAdapter(OnClickRecyclerView onClickRecyclerView, List<Classes> timeTableList) {
        this.onClickRecyclerView = onClickRecyclerView;
        this.timeTableList = timeTableList;
    }

    public void setTimeTableList(List<Classes> timeTableList) {
        this.timeTableList = timeTableList;
        // Redraws every row, because the new list may differ anywhere.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row. The row's
        // views are looked up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // For a class with startTime 07:00 and endTime 08:00, the time row reads "07:00 - 08:00".
        Classes classes = timeTableList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_class_name)).setText(classes.className);
        ((TextView) holder.itemView.findViewById(R.id.tv_class_time)).setText(classes.startTime + " - " + classes.endTime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time, because rows can move after binding. The value
                // is -1 (NO_POSITION) if the row is being removed.
                onClickRecyclerView.clickRecyclerItem(holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeTableList.size();
    }
}
