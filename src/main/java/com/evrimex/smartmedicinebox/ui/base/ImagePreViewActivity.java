package com.evrimex.smartmedicinebox.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evrimex.smartmedicinebox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen pictures to page through: the addresses (URLs or file paths) come under "imgIds",
 * the first one shown under "curPosition". A tap on a picture closes the screen.
 */
public class ImagePreViewActivity extends BaseActivity {
    ViewPager view_pager;
    TextView tv_page;
    List<String> imgIds = new ArrayList<>();
    private ImagePagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        tv_page = (TextView) findViewById(R.id.tv_page);
        String[] ids = getIntent().getStringArrayExtra("imgIds");
        if (ids != null) {
            imgIds.addAll(Arrays.asList(ids));
        }
        adapter = new ImagePagerAdapter();
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage();
            }
        });
        view_pager.setCurrentItem(getIntent().getIntExtra("curPosition", 0), false);
        showPage();
    }

    int getLayoutId() {
        return R.layout.activity_image_pre_view;
    }

    /**
     * Drops the picture at position, e.g. once it is deleted; the screen closes when none is left.
     */
    final void removePicture(int position) {
        imgIds.remove(position);
        if (imgIds.isEmpty()) {
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        showPage();
    }

    /**
     * Shows "2/5" for the second of five pictures.
     */
    private void showPage() {
        tv_page.setText(imgIds.isEmpty() ? "" : (view_pager.getCurrentItem() + 1) + "/" + imgIds.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Makes pages be built again after a removal, so each shows the picture now at its place.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(ImagePreViewActivity.this).load(imgIds.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
