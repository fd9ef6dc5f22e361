/*
 * Click handler for the blank area of a PrevNextGuidePage root. Its onClick is empty, so such taps
 * trigger nothing.
 */
package com.evrimex.smartmedicinebox.guide;

import android.view.View;

class PrevNextGuidePageBlankClick implements View.OnClickListener {
    final PrevNextGuidePage page;

    PrevNextGuidePageBlankClick(PrevNextGuidePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
    }
}
