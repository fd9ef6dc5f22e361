/*
 * Stand-in for JShare-WeChat's WechatMoments (JShare is served by no registry):
 * only its platform name, which JShareInterface.share takes.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
