/*
 * Shows one badge per CertificationBean. The title text is always set, and the title is then
 * matched against four fixed titles, each with its own style. Within a title, getType() of 0 gives
 * the gray_4dp_bg background, the white_D7DDDB text colour and that title's "_no" image. Any other
 * type gives the title's own coloured background, text colour and image. Titles outside the four
 * set no background, colour or image here.
 */
package com.example.flowerstreespeople.adapter.famous;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.CertificationBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class CertificationAdapter extends BaseQuickAdapter<CertificationBean, BaseViewHolder> {

    public CertificationAdapter(@Nullable List<CertificationBean> data) {
        super(R.layout.certification_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificationBean item) {
        // getTitle() must be non-null, since equals is called on it in the checks below.
        helper.setText(R.id.tv_certification_adapter,item.getTitle());
        if(item.getTitle().equals("实名认证"))
        {
            // Only 0 selects the grey style; any other value, such as 1 or 2, selects the coloured
            // one.
            if(item.getType()==0)
            {
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.gray_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.white_D7DDDB);
                GlideUtils.Glidebendi(getContext(),R.mipmap.shimingrenzheng_no_bg,helper.getView(R.id.iv_certification_adapter));
            }
            else
            {
                // Coloured style for this title: green background and green_00A582 text.
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.green_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.green_00A582);
                GlideUtils.Glidebendi(getContext(),R.mipmap.shimingrenzheng_bg,helper.getView(R.id.iv_certification_adapter));
            }
        }
        else if(item.getTitle().equals("协会认证"))
        {
            if(item.getType()==0)
            {

                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.gray_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.white_D7DDDB);
                GlideUtils.Glidebendi(getContext(),R.mipmap.jigourenzheng_no_bg,helper.getView(R.id.iv_certification_adapter));
            }
            else
            {
                // This title's coloured style uses the redfce5df background with orange_FE572E
                // text.
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.redfce5df_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.orange_FE572E);
                GlideUtils.Glidebendi(getContext(),R.mipmap.jigourenzheng_bg,helper.getView(R.id.iv_certification_adapter));

            }
        }
        else if(item.getTitle().equals("公司认证"))
        {
            if(item.getType()==0)
            {
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.gray_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.white_D7DDDB);
                GlideUtils.Glidebendi(getContext(),R.mipmap.gongsijigourenzheng_no_bg,helper.getView(R.id.iv_certification_adapter));
            }

            else
            {
                // This title's coloured style uses the orang_fcf6df background with orange_FFAC3E
                // text.
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.orang_fcf6df_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.orange_FFAC3E);
                GlideUtils.Glidebendi(getContext(),R.mipmap.gongsijigourenzheng_bg,helper.getView(R.id.iv_certification_adapter));

            }
        }
        else if(item.getTitle().equals("会员认证"))
        {
            if(item.getType()==0)
            {

                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.gray_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.white_D7DDDB);
                // This title's grey image is huiyuan_no_bj, and its coloured image does not follow
                // the "_no" naming pair used by the other titles.
                GlideUtils.Glidebendi(getContext(),R.mipmap.huiyuan_no_bj,helper.getView(R.id.iv_certification_adapter));
            }
            else
            {
                // This title's coloured style uses the orang_fcf0df background with orange_FF7744
                // text.
                helper.setBackgroundResource(R.id.ll_certification_adapter,R.drawable.orang_fcf0df_4dp_bg);
                helper.setTextColorRes(R.id.tv_certification_adapter,R.color.orange_FF7744);
                GlideUtils.Glidebendi(getContext(),R.mipmap.huamuhuiyuanrenzheng_xiehui,helper.getView(R.id.iv_certification_adapter));
            }
        }

    }
}
