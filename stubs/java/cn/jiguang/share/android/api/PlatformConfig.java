/*
 * Stand-in for JShare's PlatformConfig (JShare is served by no registry): the platforms to
 * enable, given to JShareInterface.init. Setting WeChat's app id enables WeChat, its Moments and
 * its Favorites.
 */
package cn.jiguang.share.android.api;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import java.util.ArrayList;
import java.util.List;

public class PlatformConfig {
    final List<String> platforms = new ArrayList<>();

    public PlatformConfig setWechat(String appId, String appSecret) {
        platforms.add(Wechat.Name);
        platforms.add(WechatMoments.Name);
        platforms.add(WechatFavorite.Name);
        return this;
    }
}
