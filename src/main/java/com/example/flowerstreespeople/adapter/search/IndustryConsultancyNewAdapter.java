/*
 * Shows news groups from SearchNewsListBean in two layouts chosen per item. The delegate picks
 * MORE when the item's sub-list is non-empty and ONE otherwise, and convert switches on the same
 * constants to fill the matching layout. Both layouts show the time, plus the first news entry's
 * cover, title and a click that opens its details by news id. The MORE layout also fills a nested
 * RecyclerView with the sub-list through SearchOtherAdapter.
 */
package com.example.flowerstreespeople.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.SearchNewsListBean;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class IndustryConsultancyNewAdapter extends BaseDelegateMultiAdapter<SearchNewsListBean, BaseViewHolder> {

    final int ONE=1;
    final int MORE=2;
    public IndustryConsultancyNewAdapter() {
        // The delegate has to be set before getMultiTypeDelegate is called below, where a layout
        // is registered for each type the delegate can return.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<SearchNewsListBean>() {
            @Override
            public int getItemType(@NotNull List<? extends SearchNewsListBean> data, int position) {
                // getList must not be null, since size is called on it. For example, an item with
                // two sub-entries gets MORE, and its nested list shows those two rows.
                return data.get(position).getList().size()!=0?MORE:ONE;
            }
        });

        getMultiTypeDelegate().addItemType(ONE,R.layout.consulting_dan_adapter).addItemType(MORE,R.layout.consulting_duo_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchNewsListBean item) {
        switch (holder.getItemViewType()){
            case ONE:
                holder.setText(R.id.tv_consulting_dan_time,item.getTime());

                GlideUtils.Glideyuanjiaoshang(getContext(),item.getFirst_data().getCover_img_url(),
                        holder.getView(R.id.iv_consulting_dan_item),20);

                holder.setText(R.id.tv_consulting_dan_content,item.getFirst_data().getTitle());

                holder.getView(R.id.ll_consulting_dan_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentActivityUtils.goConsultingDetails(getContext(),item.getFirst_data().getNews_id()+"");
                    }
                });
                break;
            case MORE:
                holder.setText(R.id.tv_consulting_duo_time,item.getTime());

                GlideUtils.Glideyuanjiaoshang(getContext(),item.getFirst_data().getCover_img_url(),
                        holder.getView(R.id.iv_consulting_duo_item),20);

                holder.setText(R.id.tv_consulting_duo_title,item.getFirst_data().getTitle());

                holder.getView(R.id.rl_consulting_duo_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentActivityUtils.goConsultingDetails(getContext(),item.getFirst_data().getNews_id()+"");
                    }
                });

                // A new SearchOtherAdapter and LinearLayoutManager are set on every bind, so a
                // recycled row always shows the current item's sub-list rather than the one it
                // held before.
                RecyclerView rv = holder.getView(R.id.rv_consulting_duo_item);
                SearchOtherAdapter searchOtherAdapter = new SearchOtherAdapter(item.getList());
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                rv.setAdapter(searchOtherAdapter);

                break;
        }
    }
}
