package com.evrimex.smartmedicinebox.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.FileInfo;

import java.util.List;

/**
 * Picture viewer for files being added. When the files also come as a JSON list under "fileInfo",
 * a picture can be removed; each removal sets the result to the remaining list as JSON under
 * "fileInfos".
 */
public class ImageFileViewActivity extends ImagePreViewActivity {
    List<FileInfo> fileInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("fileInfo");
        if (json != null) {
            fileInfos = new Gson().fromJson(json, new FileInfoListToken(this).getType());
        }
        findViewById(R.id.iv_back).setOnClickListener(new BackClickListener(this));
        View delete = findViewById(R.id.iv_delete);
        if (!canDelete()) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePicture(view_pager.getCurrentItem());
                }
            });
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_image_file_view;
    }

    boolean canDelete() {
        return fileInfos != null;
    }

    void deletePicture(int position) {
        fileInfos.remove(position);
        Intent intent = new Intent();
        intent.putExtra("fileInfos", new Gson().toJson(fileInfos));
        setResult(RESULT_OK, intent);
        removePicture(position);
    }
}
