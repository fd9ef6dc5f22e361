package com.evrimex.smartmedicinebox.utils;

public abstract class DownloadListener2 {
    /**
     * 下载开始
     */
    public abstract void onStart();

    /**
     * 下载进度
     *
     * @param currentSize  当前已下载大小
     * @param totalSize    总下载大小
     */
    public abstract void onProgress(long currentSize, long totalSize, boolean multipleFile);

    /**
     * 下载完成
     *
     * @param filePath 完成的本地文件路径
     */
    public abstract void onSuccess(String filePath);

    /**
     * 下载取消
     */
    public abstract void onCancel();

    /**
     * 下载错误
     *
     * @param errorMsg 错误信息
     */
    public abstract void onError(String errorMsg);
}
