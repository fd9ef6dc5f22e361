/*
 * Callback for a chosen date range. It moves the week calendar to the start date's year and month,
 * then asks the presenter for medicine sets in that range for the selected pharmacy entry and box.
 * If no pharmacy entry is selected, it shows a toast instead.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;

class DateSelectedHandler implements kotlin.jvm.functions.Function3<Integer, String, String, kotlin.Unit> {
    final HomeFragment fragment;

    DateSelectedHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(Integer position, String startDate, String endDate) {
        try {
            // The start date is parsed with yyyy-MM-dd and formatted again as yyyy-MM, so only the
            // year and month reach the calendar. A parse failure is printed and skipped, and the
            // request below still runs.
            Date parsed = DateUtils.parseWithPattern(startDate, "yyyy-MM-dd");
            fragment.weekCalendar.setWeekTime(DateUtils.formatDateWithPattern(parsed, "yyyy-MM"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The date range is passed to the presenter only when selectedPharmacy is set, because its
        // id is part of the request.
        if (fragment.selectedPharmacy != null) {
            fragment.presenter.requestMedicineSets(startDate, endDate, fragment.selectedPharmacy.getId(), fragment.selectedBoxSn);
        } else {
            Toast.makeText(fragment.getActivity(), "\u60a8\u6ca1\u6709\u7528\u836f\u6210\u5458\u8bb0\u5f55", Toast.LENGTH_SHORT)
                .show();
        }
        // Returns null because this function type expects a kotlin.Unit value and nothing in this handler
        // provides one.
        return null;
    }
}
