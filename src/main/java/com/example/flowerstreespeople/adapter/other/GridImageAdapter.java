/*
 * Backs a picture grid: one cell per chosen LocalMedia, plus a trailing add cell while fewer than
 * selectMax are chosen. The add cell calls the listener passed to the constructor. Each picture's
 * delete icon reports its current adapter position to an optional delete listener. setList and
 * remove change the data without any notify call, so the caller must notify the adapter after a
 * change.
 */
package com.example.flowerstreespeople.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.flowerstreespeople.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 简介图片九宫格：已选图片带删除按钮，未选满时最后一格为添加
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit on pictures; once the list reaches this size the add cell disappears.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击删除图片
     */
    public interface onDeletePicClickListener {
        void onDeletePicClick(int p);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setmOnDeletePicClickListener(onDeletePicClickListener mOnDeletePicClickListener) {
        this.mOnDeletePicClickListener = mOnDeletePicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored. The grid redraws only once the caller notifies the
        // adapter.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures with max 9 give 4 cells, the last being the add cell. 9 pictures
        // give exactly 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only position equal to list.size() is the trailing add cell, which exists only while
        // the list is below the limit.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder switches the image and the delete
        // icon per type.
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            //添加按钮
            viewHolder.mImg.setImageResource(R.mipmap.guanggao_shangchuan);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE keeps the delete icon's space in the cell.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = list.get(position);
            //压缩图优先，其次裁剪图，最后原图（编辑资料时这几个路径都是网络地址）
            String path = media.getCompressPath() != null ? media.getCompressPath()
                    : media.getCutPath() != null ? media.getCutPath() : media.getPath();
            Glide.with(viewHolder.itemView).load(path).centerCrop().into(viewHolder.mImg);
            // Holders are recycled, so a holder last used as the add cell must lose its add-click
            // listener here.
            viewHolder.mImg.setOnClickListener(null);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind time, so it stays right
                // after earlier removals shift the cells. NO_POSITION during a pending update is
                // ignored.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && mOnDeletePicClickListener != null) {
                    mOnDeletePicClickListener.onDeletePicClick(index);
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
