// Stand-in for NCalendar's CheckModel (the library is not served by any registry): whether a tap
// checks one date (the default) or toggles dates in a set of many.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    MULTIPLE
}
