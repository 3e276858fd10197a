/*
 * Binds each listing bean into a shelves_adapter row, showing creation time, details, address,
 * price, packing and quality labels. The three action views on the row are not handled here. The
 * constructor registers them as child-click views, so the library passes their taps, with the row
 * position, to whatever child-click listener the owner sets.
 */
package com.example.flowerstreespeople.adapter.shelves;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyInformationBean;

public class ShelvesAdapter extends BaseQuickAdapter<GetMyInformationBean, BaseViewHolder> {
    public ShelvesAdapter() {
        super(R.layout.shelves_adapter);
        // Registering these ids is what makes BaseQuickAdapter report taps on these three views
        // through its child-click callback. A view left out here gets no callback.
        addChildClickViewIds(R.id.tv_shelves_adapter_bianji);
        addChildClickViewIds(R.id.tv_shelves_adapter_xiajia);
        addChildClickViewIds(R.id.tv_shelves_adapter_shanchu);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyInformationBean item) {
        helper.setText(R.id.tv_shelves_adapter_time, item.getCreate_time());
        helper.setText(R.id.tv_shelves_adapter_content, item.getDetails());
        // Only an empty string shows 全国. A null address is not equal to "", so it goes to the else
        // branch.
        if ("".equals(item.getAddress())) {
            helper.setText(R.id.tv_shelves_adapter_dizhi, "全国");
        } else {
            helper.setText(R.id.tv_shelves_adapter_dizhi, item.getAddress());
        }
        // The price 电议 hides the currency-symbol view and is shown as is. Any other price keeps
        // the symbol and gets "/株" appended, so "15" shows as "15/株". Both branches set visibility
        // because rows are recycled and would otherwise keep a previous item's state.
        if ("电议".equals(item.getPrice())) {
            helper.getView(R.id.tv_shelves_adapter_fuhao).setVisibility(View.GONE);
            helper.setText(R.id.tv_shelves_adapter_money, item.getPrice());
        } else {
            helper.getView(R.id.tv_shelves_adapter_fuhao).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shelves_adapter_money, item.getPrice()+"/株");
        }

        // Packing and quality codes outside 1–4 clear the text, so a recycled row shows no earlier
        // item's label.
        switch (item.getPacking()){
            case 1:
                helper.setText(R.id.tv_shelves_adapter_packing,"土球");
                break;
            case 2:
                helper.setText(R.id.tv_shelves_adapter_packing,"裸根");
                break;
            case 3:
                helper.setText(R.id.tv_shelves_adapter_packing,"营养杯");
                break;
            case 4:
                helper.setText(R.id.tv_shelves_adapter_packing,"假植苗");
                break;
            default:
                helper.setText(R.id.tv_shelves_adapter_packing,"");
                break;
        }

        switch (item.getQuality()){
            case 1:
                helper.setText(R.id.tv_shelves_adapter_quality,"精品");
                break;
            case 2:
                helper.setText(R.id.tv_shelves_adapter_quality,"一级树");
                break;
            case 3:
                helper.setText(R.id.tv_shelves_adapter_quality,"二级树");
                break;
            case 4:
                helper.setText(R.id.tv_shelves_adapter_quality,"三级树");
                break;
            default:
                helper.setText(R.id.tv_shelves_adapter_quality,"");
                break;
        }
    }
}
