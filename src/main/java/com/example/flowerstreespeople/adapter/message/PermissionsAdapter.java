/*
 * Shows SystemBean.DataBean rows as a swipeable list of permission-management notices, with time,
 * title, content and an indicator view driven by is_browse. Tapping a row opens
 * MessageDetailsActivity with who=2 and the notice id, then closes its swipe menu. Tapping the
 * revealed delete button calls MyUrl.deleteNotice. The host hears of a successful delete only
 * through the ItemClick listener, so it must register one with setItemClick first and reload the
 * list itself, since the adapter never removes the row.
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

public class PermissionsAdapter extends BaseQuickAdapter<SystemBean.DataBean, BaseViewHolder> {
    /**
     * Listener set by the host; it is called only after the server confirms a delete.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public PermissionsAdapter() {
        super(R.layout.permissions_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, SystemBean.DataBean systemBean) {
        // When is_browse is 0 the indicator view is shown; any other value hides it with GONE so
        // it takes no layout space. Both branches are needed because holders are reused across
        // rows.
        if (systemBean.getIs_browse() == 0) {
            holder.getView(R.id.view_permissions_adapter).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_permissions_adapter).setVisibility(View.GONE);
        }
        //时间
        holder.setText(R.id.tv_permissions_adapter_time, systemBean.getAddtime());
        //标题
        holder.setText(R.id.tv_permissions_adapter_title, systemBean.getTitle());
        //内容
        holder.setText(R.id.tv_permissions_adapter_content, systemBean.getContent());
        EasySwipeMenuLayout easySwipeMenuLayout = holder.getView(R.id.esml_message);
        //点击跳转
        holder.getView(R.id.ll_permissions_adapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MessageDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen gets who=2 here, where SystemAdapter sends 1, and the notice
                // id turned into a string by concatenation.
                bundle.putInt("who", 2);
                bundle.putString("notice_id", systemBean.getNotice_id() + "");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                // Closes any open swipe menu on this row after starting the detail screen.
                easySwipeMenuLayout.resetStatus();

            }
        });
        //点击删除
        holder.getView(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteNotice(easySwipeMenuLayout, systemBean.getNotice_id() + "");
            }
        });
    }

    //删除权限管理站内信接口
    private void deleteNotice(EasySwipeMenuLayout easySwipeMenuLayout, String notice_id) {
        MyUrl.deleteNotice(notice_id, new CustomCallback() {
            @Override
            protected void success(int code, String ms, String jO) {
                itemClick.Item();
                easySwipeMenuLayout.resetStatus();
                Toast.makeText(getContext(), ms, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String ms, String jO) {
                // On failure or error only the message is shown, so the row and its open swipe
                // menu stay as they are.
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
