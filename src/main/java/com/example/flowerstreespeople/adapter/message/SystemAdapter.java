/*
 * Shows SystemBean.DataBean rows as a swipeable list of system notices, with a fixed title, the
 * row's time and content, and an indicator view driven by is_browse. A tap on the row opens
 * MessageDetailsActivity with who=1 and the notice id and closes the swipe menu. A tap on the
 * revealed delete button calls MyUrl.deleteSystemNotice. The host learns of a successful delete
 * only through the ItemClick listener, which must be set with setItemClick first, and it has to
 * refresh the data itself because the adapter leaves its list unchanged.
 */
package com.example.flowerstreespeople.adapter.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.message.MessageDetailsActivity;
import com.example.flowerstreespeople.bean.SystemBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class SystemAdapter extends BaseQuickAdapter<SystemBean.DataBean, BaseViewHolder> {
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public SystemAdapter() {
        super(R.layout.system_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemBean.DataBean systemBean) {
        // is_browse equal to 0 shows the indicator view and any other value hides it. Both
        // branches must run on every bind because a reused holder keeps the previous row's
        // visibility.
        if (systemBean.getIs_browse() == 0) {
            holder.getView(R.id.view_system_adapter).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_system_adapter).setVisibility(View.GONE);
        }
        //时间
        holder.setText(R.id.tv_system_adapter_time, systemBean.getAddtime());
        //标题
        holder.setText(R.id.tv_system_adapter_title, "系统消息");
        //内容
        holder.setText(R.id.tv_system_adapter_content, systemBean.getContent());
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.esml_message);
        //点击跳转
        holder.getView(R.id.ll_ll_permissions_adapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                Bundle bundle = new Bundle();
                // Sends who=1, where PermissionsAdapter sends 2; the id becomes a string through
                // concatenation.
                bundle.putInt("who", 1);
                bundle.putString("notice_id", systemBean.getNotice_id() + "");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                easySwipeMenuLayout.resetStatus();

            }
        });
        //点击删除
        holder.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSystemNotice(easySwipeMenuLayout, systemBean.getNotice_id() + "");
            }
        });
    }

    //删除系统站内信接口
    private void deleteSystemNotice(EasySwipeMenuLayout easySwipeMenuLayout, String notice_id) {
        MyUrl.deleteSystemNotice(notice_id, new CustomCallback() {
            @Override
            protected void success(int code, String ms, String jO) {
                // Only after the server confirms does the host get the callback to refresh, and
                // only then is the swipe menu closed.
                itemClick.Item();
                easySwipeMenuLayout.resetStatus();
                Toast.makeText(getContext(), ms, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String ms, String jO) {
                // Failure and error show the message alone, leaving the row and its open swipe
                // menu untouched.
                Toast.makeText(getContext(), ms, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String info) {
                Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public interface ItemClick {
        void Item();
    }
}
