// Stand-in for NCalendar's MonthCalendar (the library is not served by any registry): the
// calendar shown one month at a time; everything it does is in BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
