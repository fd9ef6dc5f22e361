// Stand-in for NCalendar's DateChangeBehavior (the library is not served by any registry): what
// made the calendar's date or page change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    CLICK,
    PAGE
}
