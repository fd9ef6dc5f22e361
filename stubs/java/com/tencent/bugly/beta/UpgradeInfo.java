/*
 * Stand-in for Bugly's UpgradeInfo (Bugly's upgrades come from its servers, which can't be
 * reached here): the upgrade a check found. The stand-in Beta never finds one.
 */
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName;
    public int updateType;
    public String newFeature;
}
