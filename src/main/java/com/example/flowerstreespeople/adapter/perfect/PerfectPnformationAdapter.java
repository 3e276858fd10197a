/*
 * Lists image slots and adds one extra slot at the end that shows an add control instead of an
 * image. getItemCount reports one more than the list size. onBindViewHolder uses that last
 * position to switch which of the row's two layouts is visible. addList appends into the same list
 * object that was passed to the constructor and then redraws every row.
 */
package com.example.flowerstreespeople.adapter.perfect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;

import java.util.List;

public class PerfectPnformationAdapter extends RecyclerView.Adapter<PerfectPnformationAdapter.MyViewHolder>{
    List<String> data;
    Context context;

    public PerfectPnformationAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Items are added to the caller's list in place, so whoever passed that list sees it grow too.
     * notifyDataSetChanged rebinds every row, including the add slot, which moves to the new end.
     */
    public void addList(List<String> dataLIst){
        for (int i=0;i<dataLIst.size();i++){
            data.add(dataLIst.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.perfect_pnformation_adapter, parent, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With three items, positions 0 to 2 show the image layout, and position 3, which equals
        // data.size(), shows the add layout.
        if (position==data.size()){
            holder.rlImg.setVisibility(View.GONE);
            holder.rlAdd.setVisibility(View.VISIBLE);
        }else {

            holder.rlImg.setVisibility(View.VISIBLE);
            holder.rlAdd.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size()+1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
         RelativeLayout rlImg;
         ImageView fiv;
         ImageView ivDel;
         RelativeLayout rlAdd;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlImg = itemView.findViewById(R.id.rl_img);
            fiv = itemView.findViewById(R.id.fiv);
            ivDel = itemView.findViewById(R.id.iv_del);
            rlAdd = itemView.findViewById(R.id.rl_add);
        }
    }
}
