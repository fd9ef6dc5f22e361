/*
 * Banner whose pages are images loaded from URL strings. The base banner asks onCreateItemView for
 * the page at each position. The method reads that position's URL from mDatas and inflates a fresh
 * item layout. Universal Image Loader then fills the layout's ImageView asynchronously, caching in
 * memory and on disk so revisited pages can reuse the image.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.banner.widget.Banner.BaseIndicatorBanner;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MallBanner extends BaseIndicatorBanner<String, MallBanner> {

    /**
     * Shared loader singleton; every page of every banner goes through the same instance.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public MallBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // here; the banner decides how the page is sized.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_banner, null, false);
        ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
        String url = mDatas.get(position);
        // The options are rebuilt for every page, although they never vary between positions.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions options = builder.build();
        imageLoader.displayImage(url, iv, options);
        return inflate;
    }
}
