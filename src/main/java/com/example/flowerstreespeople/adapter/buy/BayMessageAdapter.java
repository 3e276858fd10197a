/*
 * Binds each want-to-buy entry into one row. The border and background reflect two flags, text
 * views show time, name, details, address and price, and packing and quality codes become labels.
 * Each view is set on both branches, so a recycled row keeps nothing from its previous item.
 * Tapping the marked area passes the entry's id to the listener set through setItemClick.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetWantToBuyListBean;

import org.jetbrains.annotations.NotNull;

public class BayMessageAdapter extends BaseQuickAdapter<GetWantToBuyListBean.DataBean, BaseViewHolder> {
    public BayMessageAdapter() {
        super(R.layout.buy_message_adapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetWantToBuyListBean.DataBean dataBean) {
        // biaoji 1 draws the bordered drawable. Any other value sets resource 0, which removes the
        // background so a reused row drops an earlier border.
        if (dataBean.getBiaoji() == 1) {
            holder.setBackgroundResource(R.id.ll_buy_famous_item_biaoji, R.drawable.green_039274_7dp_kuang);
        } else {
            holder.setBackgroundResource(R.id.ll_buy_famous_item_biaoji, 0);
        }
        // is_browse 1 gives the white background and any other value the green one.
        if (dataBean.getIs_browse() == 1) {
            holder.setBackgroundResource(R.id.ll_buy_famous_item, R.drawable.white_5dp_bg);
        } else {
            holder.setBackgroundResource(R.id.ll_buy_famous_item, R.drawable.green_5_bg);
        }
        holder.setText(R.id.tv_buy_message_adapter_time, dataBean.getCreate_time());
        holder.setText(R.id.tv_buy_message_adapter_name, dataBean.getNickname());
        holder.setText(R.id.tv_buy_message_adapter_content, dataBean.getDetails());
        // Only an exactly empty address is shown as "全国". Because "".equals is used, a null
        // address goes to the else branch and is passed on as is.
        if ("".equals(dataBean.getAddress())) {
            holder.setText(R.id.tv_buy_message_adapter_dizhi, "全国");
        } else {
            holder.setText(R.id.tv_buy_message_adapter_dizhi, dataBean.getAddress());
        }

        // A price equal to "电议" hides the currency-sign view and is shown without a unit. Any
        // other price shows the sign and gets "元" appended, so "300" reads "300元".
        if ("电议".equals(dataBean.getPrice())) {
            holder.getView(R.id.tv_buy_message_adapter_fuhao).setVisibility(View.GONE);
            holder.setText(R.id.tv_buy_message_adapter_money, dataBean.getPrice());
        } else {
            holder.getView(R.id.tv_buy_message_adapter_fuhao).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_buy_message_adapter_money, dataBean.getPrice() + "元");
        }
        // A packing value outside 1–4 clears the text, so a recycled row shows no earlier item's
        // label.
        switch (dataBean.getPacking()) {
            case 1:
                holder.setText(R.id.tv_buy_message_adapter_baozhuang, "土球");
                break;
            case 2:
                holder.setText(R.id.tv_buy_message_adapter_baozhuang, "裸根");
                break;
            case 3:
                holder.setText(R.id.tv_buy_message_adapter_baozhuang, "营养杯");
                break;
            case 4:
                holder.setText(R.id.tv_buy_message_adapter_baozhuang, "假植苗");
                break;
            default:
                holder.setText(R.id.tv_buy_message_adapter_baozhuang, "");
                break;
        }
        // The same applies to quality outside 1–4; the listener below is attached for every row.
        switch (dataBean.getQuality()) {
            case 1:
                holder.setText(R.id.tv_buy_message_adapter_pinzhi, "精品");
                break;
            case 2:
                holder.setText(R.id.tv_buy_message_adapter_pinzhi, "一级树");
                break;
            case 3:
                holder.setText(R.id.tv_buy_message_adapter_pinzhi, "二级树");
                break;
            case 4:
                holder.setText(R.id.tv_buy_message_adapter_pinzhi, "三级树");
                break;
            default:
                holder.setText(R.id.tv_buy_message_adapter_pinzhi, "");
                break;
        }

        // A new listener replaces the old one on each bind and captures this bind's dataBean. It
        // passes getId(), so the parameter named position receives an entry id rather than a row
        // index.
        holder.getView(R.id.ll_buy_famous_item_biaoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.Item(dataBean.getId());
            }
        });
    }

    /**
     * Read when a tap happens, not at bind time, so setItemClick can be called after rows are
     * already shown.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * BuyWaiAdapter forwards the id it receives here together with its own outer row position.
     */
    public interface ItemClick {
        void Item(int position);
    }
}
