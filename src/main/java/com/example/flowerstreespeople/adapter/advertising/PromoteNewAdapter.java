/*
 * Shows banner records in two layouts chosen from each record's type_id through a
 * BaseDelegateMultiAdapter delegate. The delegate maps the id to OTHER or FAMOUS, the constructor
 * registers a layout for each type, and convert fills a row by the holder's view type, then checks
 * type_id again to pick the label text. OTHER rows load the record's image with Glide and show its
 * link, while FAMOUS rows show a fixed text in the link field. Both kinds show price, hit count
 * and end time.
 */
package com.example.flowerstreespeople.adapter.advertising;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyBannerBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PromoteNewAdapter extends BaseDelegateMultiAdapter<GetMyBannerBean, BaseViewHolder> {
    public PromoteNewAdapter() {
        super();
        // The delegate has to be set here, before addItemType runs below, since
        // getMultiTypeDelegate returns this object.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<GetMyBannerBean>() {
            @Override
            public int getItemType(List<? extends GetMyBannerBean> list, int i) {
                // type_id 1 and 3 map to OTHER (1), and 2 and 4 map to FAMOUS (2). Both 0 and any
                // other value map to OTHER too, whose label then reads "其他".
                switch (list.get(i).getType_id()) {
                    case 0:
                        return OTHER;
                    case 1:
                        return OTHER;
                    case 2:
                        return FAMOUS;
                    case 3:
                        return OTHER;
                    case 4:
                        return FAMOUS;
                }
                return OTHER;
            }
        });
        // Every type the delegate can return needs a layout registered here; a new type value
        // added to the delegate without a matching addItemType has no layout to inflate.
        getMultiTypeDelegate().addItemType(OTHER, R.layout.promote_other_adapter)
                .addItemType(FAMOUS, R.layout.promote_famous_adapter);
    }

    /**
     * These are compile-time constants, so the delegate and the switch cases see 1 and 2 even
     * though the fields are declared after the constructor.
     */
    final int OTHER = 1;
    final int FAMOUS = 2;

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetMyBannerBean item) {
        // The branch follows the holder's view type, not type_id. For example, type_id 0 gets the
        // OTHER layout and then reaches the last else, which sets the "其他" label.
        switch (holder.getItemViewType()) {
            case OTHER: {
                // The image address is a fixed host prefix followed by img_url exactly as given.
                Glide.with(getContext()).load("http://shop.example" + item.getImg_url())
                        .into((ImageView) holder.getView(R.id.iv_promote_other_adapter));
                if (item.getType_id() == 1) {
                    holder.setText(R.id.tv_promote_other_adapter_tujing, "首页banner");
                } else if (item.getType_id() == 3) {
                    holder.setText(R.id.tv_promote_other_adapter_tujing, "资讯banner");
                } else {
                    holder.setText(R.id.tv_promote_other_adapter_tujing, "其他");
                }
                holder.setText(R.id.tv_promote_other_adapter_url, item.getHref_url());
                // Numbers are joined to their unit suffix by string concatenation, so a price of
                // 30 reads "30元" and 12 hits reads "12次浏览".
                holder.setText(R.id.tv_promote_other_adapter_money, item.getPrice() + "元");
                holder.setText(R.id.tv_promote_other_adapter_liulan, item.getHits() + "次浏览");
                holder.setText(R.id.tv_promote_other_adapter_end, "将于" + item.getEnd_time() + "下架");
            }
            break;
            case FAMOUS: {
                if (item.getType_id() == 2) {
                    holder.setText(R.id.tv_promote_famous_adapter_tujing, "名家推荐");
                } else if (item.getType_id() == 4) {
                    holder.setText(R.id.tv_promote_famous_adapter_tujing, "求购大厅名家推荐");
                } else {
                    holder.setText(R.id.tv_promote_famous_adapter_tujing, "其他");
                }
                // FAMOUS rows put fixed text in the link field and never read href_url.
                holder.setText(R.id.tv_promote_famous_adapter_url, "个人中心页面");
                holder.setText(R.id.tv_promote_famous_adapter_money, item.getPrice() + "元");
                holder.setText(R.id.tv_promote_famous_adapter_liulan, item.getHits() + "次浏览");
                holder.setText(R.id.tv_promote_famous_adapter_end, "将于" + item.getEnd_time() + "下架");
            }
            break;
        }
    }
}
