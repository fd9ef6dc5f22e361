/*
 * Handles the result of a Qiniu avatar upload for the add-pharmacy-member screen. The handler is
 * built with the activity and the chosen bitmap, so it can write back to the activity when the
 * upload finishes. On success it shows that bitmap in iv_avatar and stores the key from the
 * response in activity.fileId. On failure both are left as they were. Both outcomes end by logging
 * the key, the info and the response.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.login.info.ValuePairs;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * 新增药房成员头像上传处理器
 * <p>
 * 实现七牛云文件上传完成后的回调逻辑，负责处理上传成功和失败的情况，
 * 上传成功后更新界面显示的头像图片并保存返回的Key，上传失败则仅记录日志。
 * </p>
 */
class AddPharmacyAvatarUploadHandler implements UpCompletionHandler {
    /**
     * Target of the write-back; iv_avatar and fileId on it are only touched when info.isOK() is
     * true.
     */
    final AddPharmacyPersonnelActivity activity;
    /**
     * Held until the upload ends, so the preview only changes after the server has accepted the
     * file.
     */
    final Bitmap bitmap;

    /**
     * 构造函数
     *
     * @param activity 调用该处理器的新增药房成员Activity实例
     * @param bitmap 用户选择的头像图片位图
     */
    AddPharmacyAvatarUploadHandler(AddPharmacyPersonnelActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * 文件上传完成回调方法
     * <p>
     * 根据上传结果判断是否成功，成功时解析返回的Key并更新界面显示，失败时记录日志。
     * </p>
     *
     * @param key      要上传的文件在七牛云中的Key
     * @param info     上传操作的结果信息，包含是否成功、错误信息等
     * @param response 七牛云服务器返回的JSON响应数据
     */
    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // The key is read from info.response rather than from the response parameter, and it goes
        // to fileId only after the preview is set.
        if (info.isOK()) {
            // 上传成功，记录日志
            Log.i("qiniu", "Upload Success");
            // 解析上传成功的响应数据为ValuePairs对象
            ValuePairs pairs = new Gson().fromJson(info.response.toString(), ValuePairs.class);
            // 更新界面显示用户选择的头像图片
            activity.iv_avatar.setImageBitmap(this.bitmap);
            // 保存返回的文件Key
            activity.fileId = pairs.getKey();
        } else {
            // 上传失败，记录日志
            Log.i("qiniu", "Upload Fail");
        }
        // 记录上传结果的详细信息到日志
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
