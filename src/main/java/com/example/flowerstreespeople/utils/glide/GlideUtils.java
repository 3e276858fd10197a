/*
 * Static shortcuts that load a URL or a drawable resource into an ImageView with Glide. The image
 * is shown unchanged, cut to a circle, or center-cropped and then given rounded corners on all
 * four corners or only the top two.
 */
package com.example.flowerstreespeople.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide图片加载：普通、圆形、圆角、上圆角（网络图片和本地资源）
 * 圆角半径单位为px
 */
public class GlideUtils {

    /**
     * 普通加载
     */
    public static void Glideputong(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆形
     */
    public static void Glideyuanxing(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    /**
     * 圆角（默认10）
     */
    public static void Glideyuanjiao(Context context, String url, ImageView imageView) {
        // Delegates with a 10 px radius.
        Glideyuanjiao(context, url, imageView, 10);
    }

    /**
     * 圆角
     */
    public static void Glideyuanjiao(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut into the already cropped
        // image and show at the view's edges; in the reverse order the crop could cut the rounded
        // corners away.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * 上面两个角是圆角
     */
    public static void Glideyuanjiaoshang(Context context, String url, ImageView imageView, int radius) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
        // order, so the two zeros leave the bottom corners square.
        Glide.with(context).load(url).transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0)).into(imageView);
    }

    /**
     * 本地图片，上面两个角是圆角
     */
    public static void Glideyuanjiaoshangben(Context context, int resId, ImageView imageView, int radius) {
        // The same as the URL version, but it takes an int resource id, which Glide loads from the
        // app's resources.
        Glide.with(context).load(resId).transform(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0, 0)).into(imageView);
    }

    /**
     * 本地图片
     */
    public static void Glidebendi(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 本地图片，圆形
     */
    public static void Glidebenyuanxing(Context context, int resId, ImageView imageView) {
        // CircleCrop centers and crops on its own, so no CenterCrop is chained before it.
        Glide.with(context).load(resId).transform(new CircleCrop()).into(imageView);
    }
}
