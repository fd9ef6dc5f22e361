/*
 * Stand-in for JShare-WeChat's WechatFavorite (JShare is served by no registry):
 * only its platform name, which JShareInterface.share takes.
 */
package cn.jiguang.share.wechat;

public class WechatFavorite {
    public static final String Name = "WechatFavorite";

    private WechatFavorite() {
    }
}
