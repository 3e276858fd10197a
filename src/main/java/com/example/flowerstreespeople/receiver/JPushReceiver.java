/*
 * Handles two JPush broadcasts. For a custom message it plays the default notification sound and
 * vibrates for 300 ms unless the matching stored setting is "1". It then posts the message text on
 * the tanchuang bus tag for whichever page is listening. When a notification is tapped, it reads
 * id from the extras JSON, posts it as a sticky event on jiguangtiaozhuan and opens
 * DemandDetailsActivity with that id.
 */
package com.example.flowerstreespeople.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送接收：自定义消息（内容为求购 id）按推送设置响铃、振动后交给前台页面弹窗；点开通知则打开该求购详情
 */
public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //"1" 为关闭
            if (!"1".equals(SPUtils.getInstance().getString(ConstantUtils.shengyin))) {
                //没有可用的提示音时为 null
                Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            }
            if (!"1".equals(SPUtils.getInstance().getString(ConstantUtils.zhendong))) {
                // Each setting is read separately, so sound and vibration can be turned off
                // independently; any stored value other than "1" leaves them on.
                VibrateUtils.vibrate(300);
            }
            BusUtils.post(ConstantUtils.tanchuang, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Expects the extras to be a JSON object with an id key; the id is passed on as a
            // string.
            String id = JSON.parseObject(intent.getStringExtra(JPushInterface.EXTRA_EXTRA)).getString("id");
            // Sticky, so a subscriber that registers after this broadcast still receives the id.
            BusUtils.postSticky(ConstantUtils.jiguangtiaozhuan, id);
            Intent details = new Intent(context, DemandDetailsActivity.class);
            details.putExtra("id", id);
            // Needed because the activity is started from a receiver's Context, not from an
            // activity.
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }
}
