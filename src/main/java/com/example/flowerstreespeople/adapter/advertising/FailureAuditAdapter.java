/*
 * Renders ad orders that failed review in two row layouts chosen by type_id: types 1 and 3 use the
 * layout with an image and link, types 2 and 4 the layout without one. The constructor installs
 * the delegate that maps type_id to a view type and registers a layout for each type. convert then
 * fills the layout matching the holder's view type. A single child view id is registered, so its
 * taps go to the base adapter's child-click listener set by the caller.
 */
package com.example.flowerstreespeople.adapter.advertising;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.MyAdOrderBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FailureAuditAdapter extends BaseDelegateMultiAdapter<MyAdOrderBean, BaseViewHolder> {
    final int OTHER = 1;
    final int FAMOUS = 2;

    public FailureAuditAdapter() {
        // Only this one view id produces child-click events for these rows.
        addChildClickViewIds( R.id.tv_shanchu );
        setMultiTypeDelegate( new BaseMultiTypeDelegate<MyAdOrderBean>() {
            @Override
            public int getItemType(@NotNull List<? extends MyAdOrderBean> list, int i) {
                // 1 and 3 give OTHER and 2 and 4 give FAMOUS; for example type_id 3 selects the
                // image layout.
                int type_id = list.get( i ).getType_id();
                switch (type_id){
                    case 1:
                        return OTHER;
                    case 2:
                        return FAMOUS;
                    case 3:
                        return OTHER;
                    case 4:
                        return FAMOUS;
                }
                return 0;
            }
        } );

        getMultiTypeDelegate().addItemType( OTHER,R.layout.failure_audit_other_layout )
                .addItemType( FAMOUS,R.layout.failure_audit_famous_layout );
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyAdOrderBean myAdOrderBean) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType){
            case OTHER:
                // Glide receives the stored image URL unchanged, with no host prefix.
                Glide.with( getContext() ).load( myAdOrderBean.getImg_url() ).into( (ImageView) holder.getView( R.id.iv_promote_other_adapter ) );
                // Each known type_id in this layout gets its own fixed route label, and any other
                // value shows a generic label.
                if (myAdOrderBean.getType_id() == 1){
                    holder.setText( R.id.tv_promote_other_adapter_tujing,"首页banner" );
                }else if (myAdOrderBean.getType_id() == 3){
                    holder.setText( R.id.tv_promote_other_adapter_tujing,"资讯banner" );
                }else {
                    holder.setText( R.id.tv_promote_other_adapter_tujing,"其他" );
                }
                holder.setText( R.id.tv_promote_other_adapter_url,myAdOrderBean.getHref_url() );
                holder.setText( R.id.tv_promote_other_adapter_money,myAdOrderBean.getPrice()+"元" );
                break;
            case FAMOUS:
                if (myAdOrderBean.getType_id() == 2){
                    holder.setText( R.id.tv_promote_famous_adapter_tujing,"名家推荐" );
                }else if (myAdOrderBean.getType_id() == 4){
                    holder.setText( R.id.tv_promote_famous_adapter_tujing,"求购大厅名家推荐" );
                }else {
                    holder.setText( R.id.tv_promote_famous_adapter_tujing,"其他" );
                }

                // The famous layout always shows a fixed link label rather than a URL from the
                // order.
                holder.setText( R.id.tv_promote_famous_adapter_url,"个人中心页面" );
                holder.setText( R.id.tv_promote_famous_adapter_money,myAdOrderBean.getPrice()+"元" );
                break;
        }
    }
}
