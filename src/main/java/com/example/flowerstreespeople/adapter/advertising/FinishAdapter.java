/*
 * Supplies a RecyclerView with two alternating row layouts, taking the row count from the size of
 * the string list. getItemViewType picks a layout by position parity, and onCreateViewHolder
 * inflates the matching layout into one of two holder classes that only wrap the inflated view.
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

public class FinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<String> stringList;
    Context context;
    final int OTHER = 1;
    final int FAMOUS = 2;

    public FinishAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Odd positions get OTHER and even ones FAMOUS, so position 0 shows the famous layout and
        // position 1 the other layout.
        if (position % 2 != 0){
            return OTHER;
        }else {
            return FAMOUS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case OTHER:
                // Inflating with the parent but attachToRoot false lets the layout take its size
                // parameters from the RecyclerView without adding the view to it, since
                // RecyclerView attaches rows itself.
                View view = LayoutInflater.from( parent.getContext() )
                        .inflate( R.layout.finish_other_adapter, parent, false );
                return new OtherViewHolder(view);
            case FAMOUS:
                View view2 = LayoutInflater.from( parent.getContext() )
                        .inflate( R.layout.finish_famous_adapter, parent, false );
                return new FamousViewHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OtherViewHolder){

        }else if (holder instanceof FamousViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class OtherViewHolder extends RecyclerView.ViewHolder{

        public OtherViewHolder(@NonNull View itemView) {
            super( itemView );
        }
    }

    class FamousViewHolder extends RecyclerView.ViewHolder{

        public FamousViewHolder(@NonNull View itemView) {
            super( itemView );
        }
    }
}
