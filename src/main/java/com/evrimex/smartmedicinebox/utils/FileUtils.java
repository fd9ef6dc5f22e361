package com.evrimex.smartmedicinebox.utils;

import android.content.Context;

import com.evrimex.smartmedicinebox.AppLike;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Where the app keeps its log files, its version record and its patch record, in its private
 * storage.
 */
public class FileUtils {

    /**
     * @return the folder of the daily log files
     */
    public static String getLogDir() {
        return new File(AppLike.getContext().getFilesDir(), "logs").getAbsolutePath();
    }

    /**
     * @return the folder of the version record, created if missing
     */
    public static String getVersionDir(Context context) {
        File dir = new File(context.getFilesDir(), "version");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * @return the file of the hot-patch record (it may not exist yet)
     */
    public static File getPatchFile(Context context) {
        return new File(context.getFilesDir(), "patch.dat");
    }

    /**
     * @return the plain files in the folder, or an empty list
     */
    public static List<File> listFiles(File dir) {
        List<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /**
     * Sorts the files from oldest to newest by name; log files are named by their day, as
     * "2024-03-05.log".
     */
    public static void sortFiles(List<File> files) {
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return a.getName().compareTo(b.getName());
            }
        });
    }
}
