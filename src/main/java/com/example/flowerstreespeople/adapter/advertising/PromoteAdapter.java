/*
 * A RecyclerView adapter over a list of strings that alternates two row layouts by position: even
 * positions get the FAMOUS layout and odd ones the OTHER layout. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout into one of two holder classes, and getItemCount
 * follows the list size. The strings set only how many rows there are; no row reads its string.
 */
package com.example.flowerstreespeople.adapter.advertising;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;

import java.util.List;

public class PromoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so addData appends into the same list object the caller passed to the
     * constructor.
     */
    List<String> stringList;
    Context context;

    public PromoteAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    /**
     * Appends each element in order, then calls notifyDataSetChanged, which redraws every row
     * rather than just the appended range. An empty argument still triggers the full refresh.
     */
    public void addData(List<String> stringList) {
        for (int i = 0; i < stringList.size(); i++) {
            this.stringList.add(stringList.get(i));

        }
        notifyDataSetChanged();
    }

    /**
     * These values are both what getItemViewType returns and the case labels in
     * onCreateViewHolder, so they must stay distinct.
     */
    final int OTHER = 1;
    final int FAMOUS = 2;

    /**
     * Positions 0, 2, 4 give FAMOUS and 1, 3, 5 give OTHER; for example position 5 gives 5 % 2 =
     * 1, which falls to default.
     */
    @Override
    public int getItemViewType(int position) {
        //根据不同的情况返回对应的标记值，
        switch (position % 2) {
            case 0:
                return FAMOUS;
            default:
                return OTHER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据不同的标记值，返回不同的Viewholder
        switch (viewType) {
            case OTHER: {
                // Inflating with the parent but attachToRoot false gives the row the parent's
                // layout params while leaving the attaching to RecyclerView.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.promote_other_adapter, parent, false);
                return new OtherViewHolder(view);
            }
            case FAMOUS: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.promote_famous_adapter, parent, false);
                return new FamousViewHolder(view);
            }

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OtherViewHolder) {

        } else if (holder instanceof FamousViewHolder) {

        }
    }

    @Override
    public int getItemCount() {//返回itemview 的数目
        // Because the count follows the list, strings appended by addData become new rows after
        // the refresh.
        return stringList.size();
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class FamousViewHolder extends RecyclerView.ViewHolder {
        public FamousViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }


}
