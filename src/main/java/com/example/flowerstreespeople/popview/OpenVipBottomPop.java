/*
 * A bottom sheet that shows an order amount, lets the user pick payment option 1 or 2, and hands
 * that code plus an order id back through ItemClick. The constructor the caller picks fills one of
 * two field sets: the four-argument one for the "VIP" and "再次推广" modes, the eight-argument one for
 * "广告" ad orders. onCreate binds the views and switches on who to decide where orderId comes from
 * and which amount to show. A "VIP" order request writes orderId from its success callback. The
 * caller must register setItemClick before the pay row is tapped, because onClick calls the
 * listener directly.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;

public class OpenVipBottomPop extends BottomPopupView {

    @BindView(R.id.iv_open_vip_bottom_pop)
    ImageView ivOpenVipBottomPop;
    @BindView(R.id.iv_open_vip_bottom_pop_zhifubao)
    ImageView ivOpenVipBottomPopZhifubao;
    @BindView(R.id.ll_open_vip_bottom_pop_zhifubao)
    LinearLayout llOpenVipBottomPopZhifubao;
    @BindView(R.id.iv_open_vip_bottom_pop_weixin)
    ImageView ivOpenVipBottomPopWeixin;
    @BindView(R.id.ll_open_vip_bottom_pop_weixin)
    LinearLayout llOpenVipBottomPopWeixin;
    @BindView(R.id.tv_open_vip_bottom_pop_open)
    TextView tvOpenVipBottomPopOpen;
    @BindView(R.id.tv_open_vip_bottom_pop_type)
    TextView tvOpenVipBottomPopType;
    @BindView(R.id.ll_open_vip_bottom_pop_open)
    LinearLayout llOpenVipBottomPopOpen;

    /**
     * Assigned only by the four-argument constructor; the toasts in this class use getContext()
     * instead.
     */
    Context context;

    /**
     * Mode key matched in onCreate against "VIP", "广告" or "再次推广". Any other value leaves the
     * amount text unset and orderId as the constructor left it. A null value throws
     * NullPointerException at the String switch.
     */
    String who;  //VIP广告再次推广

    /*
     * 开通VIP
     * */
    String id;   //VIP套餐id，套餐购买订单id
    String money;//金额


    /*
     * 购买广告订单
     * */

    String type_id;  //广告类型id
    String timing;  //购买时长
    String price;  //订单价格
    String img_url;  //广告图
    String href_url;  //广告链接
    /**
     * Order id passed to ItemClick. It is filled by the ad constructor, by onCreate in "再次推广"
     * mode, or by a success callback of an order request.
     */
    String orderId;  //订单id

    /**
     * Used for "VIP" and "再次推广" modes; id is the package id sent with the VIP order request, and
     * in "再次推广" mode it is copied into orderId.
     */
    public OpenVipBottomPop(Context context, String who, String id, String money) {
        super(context);
        this.context = context;
        this.who = who;
        this.id = id;
        this.money = money;
    }

    //购买广告订单
    public OpenVipBottomPop(Context context, String who, String type_id, String timing, String price,String img_url,String href_url,String orderId) {
        super(context);
        // Ad mode stores the full ad order and an existing orderId, while id and money stay null,
        // so onCreate must show price rather than money here.
        this.who = who;
        this.type_id = type_id;
        this.timing = timing;
        this.price = price;
        this.img_url = img_url;
        this.href_url = href_url;
        this.orderId = orderId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.open_vip_bottom_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any bound field is touched; it assigns the view fields through
        // OpenVipBottomPop_ViewBinding.
        ButterKnife.bind(this);
        //默认支付方式：支付宝支付
        tvOpenVipBottomPopType.setText("支付宝支付");
        // Sets the amount label and the source of orderId for each mode; e.g. money "30" shows
        // "30元".
        switch (who){
            //VIP
            case "VIP":
                // orderId stays as it was until this request's success callback runs, so the id
                // handed out on a pay tap depends on the response having arrived.
                createVipPackageOrder(); //开通VIP订单
                //金额
                tvOpenVipBottomPopOpen.setText(money+"元");
                break;
            //购买广告订单
            case "广告":
                tvOpenVipBottomPopOpen.setText(price+"元");
                break;
            //再次推广
            case "再次推广":
                // No new order is requested in this mode; the id given to the constructor is
                // treated as the existing order's id.
                orderId = id;
                //金额
                tvOpenVipBottomPopOpen.setText(money+"元");
                break;
        }
    }
    /*
     * 点击跳转接口
     * */
    public interface ItemClick {
        /**
         * type is the current value of the type field, 1 or 2, matching the two payment rows.
         */
        void Item(int type,String orderId);//支付方式
    }

    public void setItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }

    /**
     * Read without a null check in onClick, so it has to be set before the pay row can be tapped.
     */
    ItemClick itemClick;

    /*
     * 购买广告订单
     * */
    private void createAdBuyOrder(){
        // Sends the stored ad order details and keeps the returned order_id in orderId; failure
        // and error only show the message and leave orderId unchanged.
        MyUrl.createAdBuyOrder(type_id, timing, price,
                img_url, href_url, new CustomCallback() {
                    @Override
                    protected void success(int code, String msg, String data) {
                        Logger.e("购买广告订单==="+data);
                        // Parses data as a JSON object and reads "order_id" as a string; fastjson
                        // returns null when the key is absent.
                        orderId = JSON.parseObject(data).getString("order_id");
                    }

                    @Override
                    protected void failure(int code, String msg, String data) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void error(int code, String msg) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /*
     * 开通VIP
     * */
    private void createVipPackageOrder(){
        // Requests an order for package id and stores the returned order_id, which the pay tap
        // later passes to ItemClick.
        MyUrl.createVipPackageOrder(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("开通VIP订单==="+data);
                orderId = JSON.parseObject(data).getString("order_id");
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    //支付方式1：支付宝 2：微信
    int type = 1;
    /**
     * The payment choice lives in type (starting at 1) and is mirrored by the label and the two
     * check icons. Each option case sets all three, so they stay in step.
     */
    @OnClick({R.id.ll_open_vip_bottom_pop_zhifubao, R.id.ll_open_vip_bottom_pop_weixin, R.id.ll_open_vip_bottom_pop_open,R.id.iv_open_vip_bottom_pop})
    public void onClick(View view) {
        switch (view.getId()) {
            //取消popu
            case R.id.iv_open_vip_bottom_pop:
                dismiss();
                break;
            //支付宝支付
            case R.id.ll_open_vip_bottom_pop_zhifubao:
                type =1;
                tvOpenVipBottomPopType.setText("支付宝支付");
                ivOpenVipBottomPopZhifubao.setImageResource(R.mipmap.shopping_cart_bottom_label_select_all);
                ivOpenVipBottomPopWeixin.setImageResource(R.mipmap.shopping_cart_bottom_label_no_select);
                break;
            //微信支付
            case R.id.ll_open_vip_bottom_pop_weixin:
                type =2;
                tvOpenVipBottomPopType.setText("微信支付");
                ivOpenVipBottomPopZhifubao.setImageResource(R.mipmap.shopping_cart_bottom_label_no_select);
                ivOpenVipBottomPopWeixin.setImageResource(R.mipmap.shopping_cart_bottom_label_select_all);
                break;
            //开通VIP
            case R.id.ll_open_vip_bottom_pop_open:
                // Reports the current payment type and whatever orderId holds at the moment of the
                // tap.
                itemClick.Item(type,orderId);
                break;
        }
    }
}
