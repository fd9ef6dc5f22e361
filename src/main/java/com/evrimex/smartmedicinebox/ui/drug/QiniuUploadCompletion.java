/*
 * Handles the end of one Qiniu photo upload. On success it parses the response JSON into
 * ValuePairs and shows the bitmap in image1 or image2, depending on the activity's imageSlot. It
 * then hides the empty image row, shows the filled one, and appends a FileInfo for that slot to
 * drugImages. On failure it only logs. Both outcomes end by logging the key, the response info and
 * the JSON.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.login.info.ValuePairs;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadCompletion implements UpCompletionHandler {
    final AddDrugActivity activity;
    final Bitmap bitmap;

    QiniuUploadCompletion(AddDrugActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
        if (responseInfo.isOK()) {
            Log.i("qiniu", "Upload Success");
            String photoUrl = responseInfo.response.toString();
            ValuePairs valuePairsTemp = new Gson().fromJson(photoUrl, ValuePairs.class);
            // Slot 1 fills image1 and hides add_image_3. Any other slot value fills image2 and
            // hides add_image_4. Both branches hide image_linear and show image_linear_1.
            if (activity.imageSlot == 1) {
                activity.image1.setImageBitmap(bitmap);
                activity.findViewById(R.id.image_linear).setVisibility(View.GONE);
                activity.findViewById(R.id.image_linear_1).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.add_image_3).setVisibility(View.GONE);
                activity.image1.setVisibility(View.VISIBLE);
            } else {
                activity.image2.setImageBitmap(bitmap);
                activity.findViewById(R.id.image_linear).setVisibility(View.GONE);
                activity.findViewById(R.id.image_linear_1).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.add_image_4).setVisibility(View.GONE);
                activity.image2.setVisibility(View.VISIBLE);
            }
            // The new entry keeps the key parsed from the upload response as its url and the slot
            // number as its position.
            FileInfo fileInfo = new FileInfo();
            fileInfo.setPosition(activity.imageSlot);
            fileInfo.setUrl(valuePairsTemp.getKey());
            activity.drugImages.add(fileInfo);
        } else {
            Log.i("qiniu", "Upload Fail");
        }
        Log.i("qiniu", key + ",\r\n " + responseInfo + ",\r\n " + jsonObject);
    }
}
