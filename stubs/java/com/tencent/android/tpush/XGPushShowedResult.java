/*
 * Stand-in for Tencent push's XGPushShowedResult (TPNS is served by no registry): a notification
 * that has been shown. Hand one to XGPushManager.deliver to push it. The stand-in is its own
 * channel (0), and its notifications open the launcher activity (no activity named, action type 0).
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;

    public XGPushShowedResult(long msgId, String title, String content, String customContent) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getNotificationActionType() {
        return 0;
    }

    public String getActivity() {
        return null;
    }

    public int getPushChannel() {
        return 0;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
