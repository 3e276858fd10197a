/*
 * Renders finished banner promotions in two layouts chosen by type_id, and adds a view count and
 * two action buttons to each row. Types 1 and 3 use the image layout and types 2 and 4 the famous
 * layout, and convert fills whichever layout matches the holder's view type. Each row's two
 * buttons call the ItemClick registered through setItemClick with an action code and the banner
 * id. The caller must set it before rows are tapped.
 */
package com.example.flowerstreespeople.adapter.advertising;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyEndBannerBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FinishNewAdapter extends BaseDelegateMultiAdapter<GetMyEndBannerBean, BaseViewHolder> {
    final int OTHER = 1;
    final int FAMOUS = 2;
    /**
     * Receives button taps as an action code and a banner id. It is read at tap time, so replacing
     * it also affects rows that are already bound.
     */
    ItemClick click;

    public void setItemClick(ItemClick click){
        this.click = click;
    }

    public FinishNewAdapter() {
        setMultiTypeDelegate( new BaseMultiTypeDelegate<GetMyEndBannerBean>() {
            @Override
            public int getItemType(@NotNull List<? extends GetMyEndBannerBean> list, int i) {
                // 1 or 3 maps to OTHER and 2 or 4 to FAMOUS; type_id 3, for instance, gives the
                // image layout with its second fixed route label.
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

        getMultiTypeDelegate().addItemType( OTHER,R.layout.finish_other_adapter )
                .addItemType( FAMOUS,R.layout.finish_famous_adapter );
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetMyEndBannerBean getMyEndBannerBean) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType){
            case OTHER:
                // Unlike the other ad adapters, this one appends the stored image value to a fixed
                // host prefix before Glide loads it.
                Glide.with( getContext() ).load( "http://images.example"+getMyEndBannerBean.getImg_url() ).into( (ImageView) holder.getView( R.id.iv_finish_other_adapter ) );
                if (getMyEndBannerBean.getType_id() == 1){
                    holder.setText( R.id.tv_finish_other_adapter_tujing,"首页banner" );
                }else if (getMyEndBannerBean.getType_id() == 3){
                    holder.setText( R.id.tv_finish_other_adapter_tujing,"资讯banner" );
                }else {
                    holder.setText( R.id.tv_finish_other_adapter_tujing,"其他" );
                }
                holder.setText( R.id.tv_finish_other_adapter_url,getMyEndBannerBean.getHref_url() );
                holder.setText( R.id.tv_finish_other_adapter_money,getMyEndBannerBean.getPrice()+"元" );
                // The hit count is placed between two fixed pieces of text, so a count of 25
                // appears as the number 25 inside that sentence.
                holder.setText( R.id.tv_finish_other_adapter_liulan,"本次推广"+getMyEndBannerBean.getHits()+"次浏览" );
                holder.getView( R.id.tv_finish_other_adapter_shanchu ).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The first button sends action code 1 and the second sends 2, and
                                // the banner id goes out as a String, e.g. 57 becomes "57".
                                click.Item(1,getMyEndBannerBean.getBanner_id()+"");
                            }
                        }
                );

                // Listeners are set again on every bind because holders are recycled; each new
                // listener replaces the old one, so a tap reports the banner now shown in that
                // row.
                holder.getView( R.id.tv_finish_other_adapter_tuiguang ).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                click.Item(2,getMyEndBannerBean.getBanner_id()+"");
                            }
                        }
                );
                break;
            case FAMOUS:
                if (getMyEndBannerBean.getType_id() == 2){
                    holder.setText( R.id.tv_finish_famous_adapter_tujing,"名家推荐" );
                }else if (getMyEndBannerBean.getType_id() == 4){
                    holder.setText( R.id.tv_finish_famous_adapter_tujing,"求购大厅名家推荐" );
                }else {
                    holder.setText( R.id.tv_finish_famous_adapter_tujing,"其他" );
                }

                holder.setText( R.id.tv_finish_famous_adapter_url,"个人中心页面" );
                holder.setText( R.id.tv_finish_famous_adapter_money,getMyEndBannerBean.getPrice()+"元" );

                holder.setText( R.id.tv_finish_famous_adapter_liulan,"本次推广"+getMyEndBannerBean.getHits()+"次浏览" );

                // The famous layout sends the same two action codes as the image layout, so the
                // callback cannot tell the layouts apart by the code.
                holder.getView( R.id.tv_finish_famous_adapter_shanchu ).setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click.Item(1,getMyEndBannerBean.getBanner_id()+"");
                    }
                } );

                holder.getView( R.id.tv_finish_famous_adapter_tuiguang ).setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click.Item(2,getMyEndBannerBean.getBanner_id()+"");
                    }
                } );
                break;
        }
    }

    public interface ItemClick{
        void Item(int type,String id);
    }
}
