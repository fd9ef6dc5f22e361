/*
 * Stand-in for JShare's ShareParams (JShare is served by no registry): what one share carries.
 */
package cn.jiguang.share.android.api;

public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String imagePath;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        return "type " + shareType + ", title " + title + ", text " + text + ", image " + imagePath;
    }
}
