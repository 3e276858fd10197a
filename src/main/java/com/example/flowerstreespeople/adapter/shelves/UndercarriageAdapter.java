/*
 * Renders each taken-down listing into an undercarriage_adapter row and wires its buttons. Hits,
 * details, address, price, packing and quality are shown as in the shelves list, while the state
 * chooses between a plain taken-down label and a flagged one with an extra button. Two buttons
 * report back through the ItemClick set by setItemClick, passing an action code, the listing id as
 * text and the row's current position. The extra button instead opens ShelvesBecauseActivity
 * itself. setItemClick has to be called before any of the first two buttons is tapped.
 */
package com.example.flowerstreespeople.adapter.shelves;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.release.ShelvesBecauseActivity;
import com.example.flowerstreespeople.bean.GetMyEndInformationBean;

public class UndercarriageAdapter extends BaseQuickAdapter<GetMyEndInformationBean, BaseViewHolder> {
    /**
     * Receives taps from the first two buttons. It is set through setItemClick, and every tap on
     * those buttons calls it.
     */
    ItemClick itemClick;
    /**
     * Built fresh on each tap of the extra button. It is held only between building the extras and
     * starting the activity.
     */
    Intent intent;
    Bundle bundle;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public UndercarriageAdapter() {
        super(R.layout.undercarriage_adapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetMyEndInformationBean getMyEndInformationBean) {
        // Hits are joined into text, so 12 becomes 浏览12次.
        holder.setText(R.id.tv_undercarriage_adapter_hits, "浏览" + getMyEndInformationBean.getHits() + "次");
        holder.setText(R.id.tv_undercarriage_adapter_content, getMyEndInformationBean.getDetails());
        if ("".equals(getMyEndInformationBean.getAddress())) {
            holder.setText(R.id.tv_undercarriage_adapter_dizhi, "全国");
        } else {
            holder.setText(R.id.tv_undercarriage_adapter_dizhi, getMyEndInformationBean.getAddress());
        }
        if ("电议".equals(getMyEndInformationBean.getPrice())) {
            holder.getView(R.id.tv_undercarriage_adapter_fuhao).setVisibility(View.GONE);
            holder.setText(R.id.tv_undercarriage_adapter_money, getMyEndInformationBean.getPrice());
        } else {
            holder.getView(R.id.tv_undercarriage_adapter_fuhao).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_undercarriage_adapter_money, getMyEndInformationBean.getPrice()+"/株");
        }


        // Only state 3 shows the extra button and the 违规下架 label. Every other state hides it and
        // shows 已下架. Both branches set visibility, so a recycled row does not keep the button from
        // an earlier item.
        if(getMyEndInformationBean.getState()!=3){
            holder.getView(R.id.tv_undercarriage_adapter_weigui).setVisibility(View.GONE);
            holder.setText(R.id.tv_undercarriage_adapter_type, "已下架");
        }else {
            holder.getView(R.id.tv_undercarriage_adapter_weigui).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_undercarriage_adapter_type, "违规下架");
        }

        switch (getMyEndInformationBean.getPacking()){
            case 1:
                holder.setText(R.id.tv_undercarriage_adapter_packing,"土球");
                break;
            case 2:
                holder.setText(R.id.tv_undercarriage_adapter_packing,"裸根");
                break;
            case 3:
                holder.setText(R.id.tv_undercarriage_adapter_packing,"营养杯");
                break;
            case 4:
                holder.setText(R.id.tv_undercarriage_adapter_packing,"假植苗");
                break;
            default:
                holder.setText(R.id.tv_undercarriage_adapter_packing,"");
                break;
        }

        switch (getMyEndInformationBean.getQuality()){
            case 1:
                holder.setText(R.id.tv_undercarriage_adapter_quality,"精品");
                break;
            case 2:
                holder.setText(R.id.tv_undercarriage_adapter_quality,"一级树");
                break;
            case 3:
                holder.setText(R.id.tv_undercarriage_adapter_quality,"二级树");
                break;
            case 4:
                holder.setText(R.id.tv_undercarriage_adapter_quality,"三级树");
                break;
            default:
                holder.setText(R.id.tv_undercarriage_adapter_quality,"");
                break;
        }
        // Listeners are set on every bind, replacing those of the item this recycled row showed
        // before, so each closure refers to the bean shown now. The position is read at tap time
        // rather than at bind time, so it matches the row even after earlier rows are removed or
        // moved.
        holder.getView(R.id.tv_undercarriage_adapter_shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 marks this button. The id is turned into text by concatenation, so 42
                // becomes "42".
                itemClick.Item(1, getMyEndInformationBean.getId() + "",holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_undercarriage_adapter_shanchu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 marks this button. It carries the same id and position as code 1.
                itemClick.Item(2, getMyEndInformationBean.getId() + "",holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_undercarriage_adapter_weigui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the take-down time, the remark and the take-down remark under the keys
                // time, because and way. The target activity must read those exact keys.
                intent = new Intent(getContext(), ShelvesBecauseActivity.class);
                bundle = new Bundle();
                bundle.putString("time",getMyEndInformationBean.getUnshelf_time());
                bundle.putString("because",getMyEndInformationBean.getRemark());
                bundle.putString("way",getMyEndInformationBean.getUnshelf_remark());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Callback for the row actions. postion carries the action code (1 or 2), id the listing id as
     * text, and pos the adapter position at tap time.
     */
    public interface ItemClick {
        void Item(int postion, String id, int pos);
    }
}
