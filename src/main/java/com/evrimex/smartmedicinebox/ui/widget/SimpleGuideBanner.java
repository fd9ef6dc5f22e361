/*
 * Guide banner whose pages are drawable resource ids. Each page inflates an image layout, loads
 * its id with Picasso, and shows a jump button only on the last page; tapping that button calls
 * the registered OnJumpClickL.
 */
package com.evrimex.smartmedicinebox.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.widget.banner.widget.Banner.BaseIndicatorBanner;
import com.squareup.picasso.Picasso;

public class SimpleGuideBanner extends BaseIndicatorBanner<Integer, SimpleGuideBanner> {


	private OnJumpClickL onJumpClickL;

	public SimpleGuideBanner(Context context) {
		this(context, null, 0);
	}

	public SimpleGuideBanner(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SimpleGuideBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Passes false to the base banner's setBarShowWhenLast during construction, before any
		// page is created.
		setBarShowWhenLast(false);
	}

	@Override
	public View onCreateItemView(int position) {
		View inflate = View.inflate(mContext, R.layout.adapter_simple_guide, null);
		ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
		ImageView tvJump = (ImageView) inflate.findViewById(R.id.tv_jump);

		Integer integer = mDatas.get(position);
		// With 3 pages only position 2 shows the button; with a single page, that page shows it.
		tvJump.setVisibility(position == mDatas.size() - 1 ? View.VISIBLE : View.GONE);
		Picasso.with(mContext).load(integer.intValue()).into(iv);

		tvJump.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap before any listener is set is ignored.
				if (onJumpClickL != null) onJumpClickL.onJumpClick();
			}
		});
		return inflate;
	}

	public void setOnJumpClickL(OnJumpClickL onJumpClickL) {
		this.onJumpClickL = onJumpClickL;
	}

	public interface OnJumpClickL {
		void onJumpClick();
	}
}
