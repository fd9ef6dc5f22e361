/*
 * Sends a tap on the "上一步" button to onGuidePrevious with the page's step. It is skipped when the
 * listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class PrevNextGuidePagePrevClick implements View.OnClickListener {
    final PrevNextGuidePage page;

    PrevNextGuidePagePrevClick(PrevNextGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.listener != null) {
            page.listener.onGuidePrevious(page.step);
        }
    }
}
