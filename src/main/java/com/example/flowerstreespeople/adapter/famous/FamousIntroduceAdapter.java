/*
 * Image list in which Glide loads each String item into the row's ImageView as a bitmap,
 * centre-cropped and with rounded corners.
 */
package com.example.flowerstreespeople.adapter.famous;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;

import java.util.List;

public class FamousIntroduceAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    public FamousIntroduceAdapter( @Nullable List<String> data) {
        super(R.layout.famous_introduce_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //参数是圆角大小
        RoundedCorners roundedCorners = new RoundedCorners(10);
        // Transforms run in order, so the image is centre-cropped first and then given 10-pixel
        // corners. Disk caching and memory caching are both turned off, so each bind loads the
        // image again.
        RequestOptions headoptions = new RequestOptions().transforms(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(getContext()).asBitmap().load(item). apply(headoptions).into((ImageView) helper.getView(R.id.iv_famous_introduce));

    }
}
