/*
 * Receives XG push callbacks and turns them into log lines, broadcasts and in-app dispatch.
 * Account, tag and shown-notification results send the TEST_ACTION broadcast with a step number: 1
 * or 2 for a shown notification, 3 tag set, 4 tag deleted, 5 account set, 6 account deleted. Shown
 * notifications are also saved through NotificationService and, like text messages, their custom
 * content is parsed into a JPInfo and dispatched by msgType the same way JPushReceiver does.
 * showMessage has an empty body, so the text built for it is only recorded by the Log.d lines.
 */
package com.evrimex.smartmedicinebox.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.JPInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.XGNotification;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    /**
     * Broadcasts step 6 whatever errorCode is, so listeners cannot tell success from failure from
     * this intent.
     */
    @Override
    public void onDeleteAccountResult(Context context, int errorCode,
                                      String account) {
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 6);
        context.sendBroadcast(intent);

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode,
                                        String attributeName) {
    }

    /**
     * Returns early on a null context, which sendBroadcast below needs; errorCode 0 counts as
     * success and any other code is written into the text.
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode,
                                  String tagName) {
        String text = "";
        if (context == null) {
            return;
        }
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.d("tttttt", text);
        showMessage(context, text);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 4);
        context.sendBroadcast(intent);

    }

    /**
     * Only a click launches MainActivity; a deletion just sets the text, and any other action type
     * leaves it empty. The custom content is parsed separately as a JSON object that only has its
     * key field logged, and a parse failure is printed and swallowed.
     */
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (message.getActionType() == NotificationAction.clicked
                .getType()) {
            text = "通知被打开 :" + message;

            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        } else if (message.getActionType() == NotificationAction.delete
                .getType()) {
            text = "通知被清除 :" + message;
        }
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // isNull is true both for a missing key and for a JSON null, so either case skips the log.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("tttttt", "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d("tttttt", text);
        showMessage(context, text);
    }

    /**
     * The notification is saved before dispatch, so it is stored even if the parsing or broadcasts
     * below throw.
     */
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notifiShowedRlt) {
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        XGNotification notific = new XGNotification();
        notific.setMsg_id(notifiShowedRlt.getMsgId());
        notific.setTitle(notifiShowedRlt.getTitle());
        notific.setContent(notifiShowedRlt.getContent());
        // 获取自定义key-value
        String customContent = notifiShowedRlt.getCustomContent();

        notific.setNotificationActionType(notifiShowedRlt
                .getNotificationActionType());
        notific.setActivity(notifiShowedRlt.getActivity());

        // Stamps local time in yyyy-MM-dd HH:mm:ss form with a new formatter per call, so no
        // SimpleDateFormat is shared across threads.
        notific.setUpdate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));

        NotificationService.getInstance(context).save(notific);

        // Types 4, 7, 8 and 10 start MainActivity from the receiver Context, which needs
        // FLAG_ACTIVITY_NEW_TASK, then pass the JPInfo to the bus; type 9 only passes a new
        // Medicinebox; other types are ignored.
        if(customContent!=null&&customContent.length()!=0&&!StringUtils.isEmpty((CharSequence) customContent)){
            JPInfo jpushInfo = new Gson().fromJson(customContent, JPInfo.class);
            if (jpushInfo != null && !StringUtils.isEmpty((CharSequence) jpushInfo.getMsgType())) {
                if (jpushInfo.getMsgType().equals("9")) {
                    Medicinebox info = new Medicinebox();
                    EventBus.getDefault().postSticky(info);
                } else if (jpushInfo.getMsgType().equals("7") || jpushInfo.getMsgType().equals("4")
                        || jpushInfo.getMsgType().equals("8") || jpushInfo.getMsgType().equals("10")) {
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent2);
                    EventBus.getDefault().postSticky(jpushInfo);
                }
            }
        }

        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        // A title of localtest yields step 1 and any other title step 2; UPDATE_LISTVIEW is sent
        // afterwards, once the entry has been saved.
        if (notifiShowedRlt.getTitle().equals("localtest")) {
            intent.putExtra("step", 1);
        } else {
            intent.putExtra("step", 2);
        }
        context.sendBroadcast(intent);
        Intent intent2 = new Intent("com.qq.xgdemo.activity.UPDATE_LISTVIEW");
        context.sendBroadcast(intent2);
        String text = "您有1条新消息, 通知被展示 ， " + notifiShowedRlt.toString() ;
        showMessage(context, text);
        Log.d("tttttt", text+", PushChannel:"+notifiShowedRlt.getPushChannel());

    }

    /**
     * errorCode 0 is taken as success and the token goes into the text; on failure the whole
     * result object is printed with the code.
     */
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        String text = "";
        if (context == null || message == null) {
            return;
        }
        if (errorCode == 0) {
            text = "注册成功1. token：" + message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }

        Log.d("tttttt", text);
        showMessage(context, text);
    }

    /**
     * Broadcasts step 5 regardless of errorCode.
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 5);
        context.sendBroadcast(intent);

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode,
                                     String attributeName) {
    }

    /**
     * Mirrors onDeleteTagResult with step 3: a null context returns early and errorCode 0 counts
     * as success.
     */
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        String text = "";
        if (context == null) {
            return;
        }
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Log.d("tttttt", text);
        showMessage(context, text);
        Intent intent = new Intent("com.qq.xgdemo.activity.TEST_ACTION");
        intent.putExtra("step", 3);
        context.sendBroadcast(intent);

    }

    /**
     * Same msgType dispatch as a shown notification, but nothing is saved and no broadcast is
     * sent; the text is built from message before any check, so message must be non-null.
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();

        if(customContent!=null&&customContent.length()!=0&&!StringUtils.isEmpty((CharSequence) customContent)){
            JPInfo jpushInfo = new Gson().fromJson(customContent, JPInfo.class);
            if (jpushInfo != null && !StringUtils.isEmpty((CharSequence) jpushInfo.getMsgType())) {
                if (jpushInfo.getMsgType().equals("9")) {
                    Medicinebox info = new Medicinebox();
                    EventBus.getDefault().postSticky(info);
                } else if (jpushInfo.getMsgType().equals("7") || jpushInfo.getMsgType().equals("4")
                        || jpushInfo.getMsgType().equals("8") || jpushInfo.getMsgType().equals("10")) {
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent2);
                    EventBus.getDefault().postSticky(jpushInfo);
                }
            }
        }


        Log.d("tttttt", text);
        showMessage(context, text);
    }

    /**
     * errorCode 0 means the unregister succeeded; other codes are appended to the text.
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.d("tttttt", text);
        showMessage(context, text);
    }
    private void showMessage(Context context, String text) {
    }
}
