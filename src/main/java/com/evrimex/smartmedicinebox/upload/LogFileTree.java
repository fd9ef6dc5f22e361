package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.FileUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Logging tree that appends each message to a per-day file under the log dir and prunes old files
 * when a new day's file is created.
 */
class LogFileTree extends timber.log.Timber.Tree {


            @SuppressWarnings("ResultOfMethodCallIgnored")
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Any IO failure here is swallowed after reporting, so a logging call never throws
                // to its caller.
                try {
                    /**
                     * 配置log内容
                     */
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM:dd HH:mm:ss.sss", Locale.CHINA);
                    // Timestamp prefix for this entry; the pattern is used as written, so "sss" is
                    // not milliseconds and "MM:dd" uses a colon.
                    String date = DateUtils.formatDate(new Date(), sdf);
                    /**
                     * 检查文件目录是否创建
                     */
                    String logFileDir = FileUtils.getLogDir();
                    File logDir = new File(logFileDir);
                    // If the directory cannot be created the message is dropped silently.
                    if (!logDir.exists()) {
                        boolean mkd = logDir.mkdirs();
                        if (!mkd) {
                            return;
                        }
                    }
                    // One file per calendar day, for example "2024-03-05.log", which is the name
                    // shape the cleanup regex below keeps.
                    String logFileName = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)) + ".log";
                    File logFile = new File(logDir, logFileName);
                    // Pruning runs only on the first write of a day, so the scans below happen at
                    // most about once per day.
                    boolean isNewCreated = false;
                    if (!logFile.exists()) {
                        boolean created = logFile.createNewFile();
                        isNewCreated = true;
                        if (!created) {
                            return;
                        }
                    }
                    /**
                     * 将log内容写入文件
                     */
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
                    try {
                        // Each entry starts on a new line, so the file begins with an empty line; line
                        // one is never real content, which leaves room for the upload marker.
                        bufferedWriter.newLine();
                        bufferedWriter.write(date + "==>");
                        bufferedWriter.write(message);
                        bufferedWriter.flush();
                    } finally {
                        bufferedWriter.close();
                    }
                    // Cleanup is skipped unless this call created today's file.
                    if (!isNewCreated) {
                        return;
                    }
                    /**
                     * 先剔除不合法(无法转换为时间的)文件
                     */
                    List<File> allFiles = FileUtils.listFiles(logDir);
                    List<File> invalidFiles = new ArrayList<>();
                    for (int i = 0; i < allFiles.size(); i++) {
                        File file = allFiles.get(i);
                        String name = file.getName();
                        // The dot is unescaped, so it matches any character; names that fail the
                        // match are treated as invalid and deleted.
                        Pattern compile = Pattern.compile("\\d{4}-\\d{2}-\\d{2}.log");
                        boolean matches = compile.matcher(name).matches();
                        if (!matches) {
                            invalidFiles.add(file);
                        }
                    }
                    for (File invalidFile : invalidFiles) {
                        invalidFile.delete();
                    }
                    /**
                     * 最多保存七天日志
                     */
                    List<File> sortedFiles = FileUtils.listFiles(logDir);
                    FileUtils.sortFiles(sortedFiles);
                    List<File> newSortedFiles = new ArrayList<>();
                    newSortedFiles.addAll(sortedFiles);
                    int saveDay = 7;
                    // Keeps the newest seven; with 10 files index is 3 and the first three in
                    // sorted order are removed, and with 7 or fewer the loop does nothing.
                    int index = sortedFiles.size() - saveDay;
                    for (int i = 0; i < index; i++) {
                        File file = newSortedFiles.get(i);
                        file.delete();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }


}
