/*
 * News list adapter that picks one of two row layouts per GetNewsListBean. An item whose getList()
 * is empty uses the single layout (ONE); any other item uses the layout with a nested list (MORE).
 * The delegate set in the constructor chooses the type and the layouts are registered right after
 * it. convert fills the row from getFirst_data() and, for MORE, hands getList() to a
 * ConsultingOtherAdapter inside the row. Every tap goes to IntentActivityUtils.goConsultingDetails
 * with a news id as a string.
 */
package com.example.flowerstreespeople.adapter.consulting;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetNewsListBean;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ConsultingNewAdapter extends BaseDelegateMultiAdapter<GetNewsListBean,BaseViewHolder> {
    /**
     * Type codes shared by the delegate and by the switch in convert, so each must match a layout
     * registered below.
     */
    final int ONE=1;
    final int MORE=2;
    public ConsultingNewAdapter() {
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<GetNewsListBean>() {
            @Override
            public int getItemType(@NotNull List<? extends GetNewsListBean> data, int position) {
                // getList() must be non-null here; a bean with two extra articles returns MORE,
                // and one with an empty list returns ONE.
                if(data.get(position).getList().size()!=0)
                {
                    return MORE;
                }
                else
                {
                    return ONE;
                }
            }
        });

        // Registration must come after setMultiTypeDelegate, because getMultiTypeDelegate returns
        // the delegate just set.
        getMultiTypeDelegate()
                .addItemType(ONE,R.layout.consulting_dan_adapter)
                .addItemType(MORE, R.layout.consulting_duo_adapter);


    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetNewsListBean item) {

        // Branches on the type the delegate chose for this position, so the ids used in each case
        // exist in the inflated layout.
        switch (helper.getItemViewType()) {
            case ONE:
                helper.setText(R.id.tv_consulting_dan_time,item.getTime());
                // first_data must be non-null for both types; its cover image, title and news id
                // feed the row and its click.
                GlideUtils.Glideyuanjiaoshang(getContext(),item.getFirst_data().getCover_img_url(),helper.getView(R.id.iv_consulting_dan_item),20);
                helper.setText(R.id.tv_consulting_dan_content,item.getFirst_data().getTitle());
                helper.getView(R.id.ll_consulting_dan_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            IntentActivityUtils.goConsultingDetails(getContext(),item.getFirst_data().getNews_id()+"");
                    }
                });
                break;
            case MORE:

                helper.setText(R.id.tv_consulting_duo_time,item.getTime());
                GlideUtils.Glideyuanjiaoshang(getContext(),item.getFirst_data().getCover_img_url(),helper.getView(R.id.iv_consulting_duo_item),20);
                helper.setText(R.id.tv_consulting_duo_title,item.getFirst_data().getTitle());
                helper.getView(R.id.rl_consulting_duo_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentActivityUtils.goConsultingDetails(getContext(),item.getFirst_data().getNews_id()+"");
                    }
                });
           // A new ConsultingOtherAdapter and LinearLayoutManager are created on every bind, so a
           // recycled row shows the current item's list and not one from an earlier item.
           RecyclerView recyclerView=helper.getView(R.id.rv_consulting_duo_item);

                ConsultingOtherAdapter consultingOtherAdapter=new ConsultingOtherAdapter(item.getList());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(consultingOtherAdapter);

                break;
            // Not reached while only ONE and MORE are registered.
            default:
                break;
        }

    }

}
