/*
 * Holds int identifiers for string resources as public static final fields, all sharing the high
 * bits 0x7f10, with no instance state. As in the color table, most fields are compile-time
 * constants. Fourteen are blank finals set by the static initializer at the end, so callers read
 * them at run time rather than having them inlined.
 */
package app.refresh.res;

/**
 * Names and values sort in the same order, for example 0x7f100014 for the first field and
 * 0x7f10001b for abc_capital_on, and no value repeats.
 */
public final class StringIds {
    public static final int abc_action_bar_home_description = 0x7f100014;
    public static final int abc_action_bar_up_description = 0x7f100015;
    public static final int abc_action_menu_overflow_description = 0x7f100016;
    public static final int abc_action_mode_done = 0x7f100017;
    public static final int abc_activity_chooser_view_see_all = 0x7f100018;
    public static final int abc_activitychooserview_choose_application = 0x7f100019;
    public static final int abc_capital_off = 0x7f10001a;
    public static final int abc_capital_on = 0x7f10001b;
    public static final int abc_font_family_body_1_material = 0x7f10001c;
    public static final int abc_font_family_body_2_material = 0x7f10001d;
    public static final int abc_font_family_button_material = 0x7f10001e;
    public static final int abc_font_family_caption_material = 0x7f10001f;
    public static final int abc_font_family_display_1_material = 0x7f100020;
    public static final int abc_font_family_display_2_material = 0x7f100021;
    public static final int abc_font_family_display_3_material = 0x7f100022;
    public static final int abc_font_family_display_4_material = 0x7f100023;
    public static final int abc_font_family_headline_material = 0x7f100024;
    public static final int abc_font_family_menu_material = 0x7f100025;
    public static final int abc_font_family_subhead_material = 0x7f100026;
    public static final int abc_font_family_title_material = 0x7f100027;
    public static final int abc_search_hint = 0x7f100032;
    public static final int abc_searchview_description_clear = 0x7f100033;
    public static final int abc_searchview_description_query = 0x7f100034;
    public static final int abc_searchview_description_search = 0x7f100035;
    public static final int abc_searchview_description_submit = 0x7f100036;
    public static final int abc_searchview_description_voice = 0x7f100037;
    public static final int abc_shareactionprovider_share_with = 0x7f100038;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100039;
    public static final int abc_toolbar_collapse_description = 0x7f10003a;
    public static final int app_name = 0x7f100067;
    public static final int appbar_scrolling_view_behavior = 0x7f100068;
    public static final int bottom_sheet_behavior = 0x7f10006d;
    public static final int character_counter_pattern = 0x7f100072;
    /**
     * Blank final: Java requires its single assignment in the static block below, and it can't be
     * used as a switch case label.
     */
    public static final int list_footer_end;
    public static final int list_footer_loading;
    public static final int list_footer_network_error;
    public static final int listview_header_hint_normal;
    public static final int listview_header_hint_release;
    /**
     * A plain constant between two groups of blank finals: 0x7f1000dc through 0x7f1000e0 are set
     * in the static block, then this field continues the run at 0x7f1000e1.
     */
    public static final int listview_header_last_time = 0x7f1000e1;
    public static final int listview_loading = 0x7f1000e2;
    /**
     * Shares its low bits 0x011e with the color ID notification_icon_bg_color (0x7f06011e); only
     * the high bits 0x7f10 versus 0x7f06 separate them, so masking off the high bits would merge
     * the two.
     */
    public static final int nomore_loading = 0x7f10011e;
    public static final int password_toggle_content_description = 0x7f100127;
    public static final int path_password_eye = 0x7f100128;
    public static final int path_password_eye_mask_strike_through = 0x7f100129;
    public static final int path_password_eye_mask_visible = 0x7f10012a;
    public static final int path_password_strike_through = 0x7f10012b;
    public static final int refresh_done;
    public static final int refreshing;
    public static final int search_menu_title = 0x7f10018e;
    public static final int status_bar_notification_info_overflow = 0x7f10019a;
    public static final int text_day_ago;
    public static final int text_hour_ago;
    public static final int text_just;
    public static final int text_minute_ago;
    public static final int text_month_ago;
    public static final int text_seconds_ago;
    public static final int text_year_ago;

    static {
        // Runs once at class initialization; each of the fourteen assignments sets a different
        // blank final, so their order is free, but leaving one out stops compilation.
        list_footer_end = 0x7f1000dc;
        list_footer_loading = 0x7f1000dd;
        list_footer_network_error = 0x7f1000de;
        listview_header_hint_normal = 0x7f1000df;
        listview_header_hint_release = 0x7f1000e0;
        refresh_done = 0x7f10017d;
        refreshing = 0x7f10017e;
        // The text_ values run from 0x7f1001ba to 0x7f1001c0 in name order, so text_just sits
        // between the hour and minute entries.
        text_day_ago = 0x7f1001ba;
        text_hour_ago = 0x7f1001bb;
        text_just = 0x7f1001bc;
        text_minute_ago = 0x7f1001bd;
        text_month_ago = 0x7f1001be;
        text_seconds_ago = 0x7f1001bf;
        text_year_ago = 0x7f1001c0;
    }
}
