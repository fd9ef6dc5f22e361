package com.evrimex.smartmedicinebox.ui.home.fragment.info;

/**
 * A banner of the home or pharmacy page (bannerinfo); only its image url is shown.
 */
public class BannerInfo {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
