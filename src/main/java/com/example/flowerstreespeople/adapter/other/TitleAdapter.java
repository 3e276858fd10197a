/*
 * Banner page adapter that shows each string of its list as the text of a TextView inflated from
 * banner_title.
 */
package com.example.flowerstreespeople.adapter.other;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.viewholder.TitleHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TitleAdapter extends BannerAdapter<String, TitleHolder> {

    public TitleAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public TitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs the root view of banner_title to be a TextView.
        TextView textView = (TextView) BannerUtils.getView(parent, R.layout.banner_title);
        return new TitleHolder(textView);
    }

    @Override
    public void onBindView(TitleHolder holder, String data, int position, int size) {
        // The text is set again on every bind, so a recycled page never keeps an old title.
        holder.textView.setText(data);
    }
}
