/*
 * Sends a tap on the "下一步" button to onGuideNext with the page's step. It is skipped when the
 * listener is null.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class PrevNextGuidePageNextClick implements View.OnClickListener {
    final PrevNextGuidePage page;

    PrevNextGuidePageNextClick(PrevNextGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        if (page.listener != null) {
            page.listener.onGuideNext(page.step);
        }
    }
}
