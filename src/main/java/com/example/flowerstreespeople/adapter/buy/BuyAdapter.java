/*
 * A RecyclerView adapter with two row types: every sixth position, starting at 0, uses the
 * famous-strip layout and the rest use the message layout. onCreateViewHolder inflates the layout
 * for the type, and each holder looks up its views once in its constructor. The row count is a
 * fixed 10, independent of the list passed in, and binding puts no data into the rows.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.consulting.ConsultingDetailsActivity;
import com.example.flowerstreespeople.bean.BuyBean;

import java.util.List;

public class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept from the constructor and used to start the details screen.
     */
    Context context;//要传过来
    List<BuyBean> stringList;

    public BuyAdapter(List<BuyBean> stringList, Context context) {
        this.stringList = stringList;
        this.context = context;
    }

    /**
     * Shared by getItemViewType and onCreateViewHolder as type values, so they must differ.
     */
    final int FAMOUS = 1, MESSAGE = 2;
    BuyFamousAdapter famousAdapter;
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Positions 0 and 6 give FAMOUS; 1–5 and 7–9 give MESSAGE, for example 7 % 6 = 1. With ten
     * rows that means two strip rows and eight message rows.
     */
    @Override
    public int getItemViewType(int position) {
        //根据不同的情况返回对应的标记值，
        switch (position % 6) {
            case 0:
                return FAMOUS;
            default:
                return MESSAGE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据不同的标记值，返回不同的Viewholder
        switch (viewType) {
            case MESSAGE: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.buy_message_adapter, parent, false);
                return new MessageViewHolder(view);
            }
            case FAMOUS: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.buy_famous_adapter, parent, false);
                return new FamousViewHolder(view);
            }

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {//返回itemview 的数目
        return 10;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is created, so a bind does not have to search the view tree
         * again.
         */
        LinearLayout llBuyFamousItemBiaoji, llBuyFamousItem;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            llBuyFamousItemBiaoji = itemView.findViewById(R.id.ll_buy_famous_item_biaoji);
            llBuyFamousItem = itemView.findViewById(R.id.ll_buy_famous_item);
        }
    }

    class FamousViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvBuyFamous;

        public FamousViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inner horizontal list that the strip row holds.
            rvBuyFamous = itemView.findViewById(R.id.rv_buy_famous);
        }
    }

    public interface ItemClick {
        void Item(int position);
    }

    /**
     * Starts ConsultingDetailsActivity from the stored context with no extras.
     */
    private void intentActivity() {
       Intent intent = new Intent(context, ConsultingDetailsActivity.class);
        context.startActivity(intent);
    }
}
