/*
 * Stand-in for JShare's Platform (JShare is served by no registry): the platform a share went to,
 * handed back to PlatActionListener.
 */
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
