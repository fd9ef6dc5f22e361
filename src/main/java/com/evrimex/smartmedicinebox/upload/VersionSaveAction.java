package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.utils.FileUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import rx.Emitter;
import rx.functions.Action1;

/**
 * Serializes the version info to the version dir and emits true once it is written.
 */
class VersionSaveAction implements Action1<Emitter<Boolean>> {
    final VersionInfo info;

    VersionSaveAction(VersionInfo info) {
        this.info = info;
    }

    @Override
    public void call(Emitter<Boolean> booleanEmitter) {
        try {
            String appVersionFileDir = FileUtils.getVersionDir(AppLike.getContext());
            // An empty directory path completes the stream without emitting.
            if (StringUtils.isEmpty(appVersionFileDir)) {
                booleanEmitter.onCompleted();
                return;
            }
            File appVersionFile = new File(appVersionFileDir, "version.dat");
            if (!appVersionFile.exists()) {
                boolean created = appVersionFile.createNewFile();
                if (!created) {
                    booleanEmitter.onCompleted();
                    return;
                }
            }
            // Opened with append false, so each save replaces the previous record.
            ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(appVersionFile, false));
            try {
                outputStream.writeObject(info);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            booleanEmitter.onNext(true);
            booleanEmitter.onCompleted();
        } catch (IOException e) {
            e.printStackTrace();
            AppLike.log("failed to save new version info :" + e);
            // The error goes to the stream, where saveVersion's handler turns it into an empty
            // completion.
            booleanEmitter.onError(e);
        }
    }
}
