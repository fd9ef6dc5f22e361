/*
 * Stand-in for JShare-WeChat's Wechat (JShare is served by no registry):
 * only its platform name, which JShareInterface.share takes.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";

    private Wechat() {
    }
}
