/*
 * Plain RecyclerView adapter that alternates two row layouts by position. getItemViewType gives
 * SHAO for odd positions and DUO for even ones, and onCreateViewHolder inflates the matching
 * layout into a ShaoViewHolder or DuoViewHolder. getItemCount takes the row count from stringList.
 * Binding leaves the inflated views as they are, so each row shows only its layout's own content.
 */
package com.example.flowerstreespeople.adapter.consulting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.consulting.ConsultingDetailsActivity;

import java.util.List;

public class ConsultingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; they must differ from each other, since onCreateViewHolder switches on the
     * value getItemViewType returns.
     */
    final int SHAO = 1;
    final int DUO = 2;
    List<String> stringList;
    Context context;

    ConsultingOtherAdapter consultingOtherAdapter;

    public ConsultingAdapter(List<String> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Parity picks the layout: position 0 is even and gets DUO, position 1 gets SHAO, position
        // 2 gets DUO again, and so on.
        if (position % 2 != 0) {
            return SHAO;
        } else {
            return DUO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case SHAO:
                // Inflating against the parent with attachToRoot false applies the XML layout
                // params while leaving it to RecyclerView to add the view.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consulting_dan_adapter, parent, false);
                return new ShaoViewHolder(view);
            case DUO:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.consulting_duo_adapter, parent, false);
                return new DuoViewHolder(view1);
        }

        // Reached only for a view type other than SHAO or DUO, which getItemViewType does not
        // return.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Starts ConsultingDetailsActivity from the stored context with no extras.
     */
    private void intentActivity() {
        Intent intent = new Intent(context, ConsultingDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // stringList must be non-null; only its size is read here, and it alone sets how many rows
        // appear.
        return stringList.size();
    }

    /**
     * Holder for SHAO rows, caching the container and image views of consulting_dan_adapter by id.
     */
    class ShaoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llConsultingDanItem;
        ImageView ivConsultingDanItem;

        public ShaoViewHolder(@NonNull View itemView) {
            super(itemView);
            llConsultingDanItem = itemView.findViewById(R.id.ll_consulting_dan_item);
            ivConsultingDanItem = itemView.findViewById(R.id.iv_consulting_dan_item);
        }
    }

    /**
     * Holder for DUO rows; besides the container and image it caches the nested RecyclerView found
     * in consulting_duo_adapter.
     */
    class DuoViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlConsultingDuoItem;
        ImageView ivConsultingDuoItem;
        RecyclerView rvConsultingDuoItem;

        public DuoViewHolder(@NonNull View itemView) {
            super(itemView);
            rlConsultingDuoItem = itemView.findViewById(R.id.rl_consulting_duo_item);
            ivConsultingDuoItem = itemView.findViewById(R.id.iv_consulting_duo_item);
            rvConsultingDuoItem = itemView.findViewById(R.id.rv_consulting_duo_item);
        }
    }
}
