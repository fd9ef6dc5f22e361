/*
 * Holds int identifiers for color resources as public static final fields, all sharing the high
 * bits 0x7f06, with no instance state. Most fields get their value in the declaration, so they are
 * compile-time constants that the Java compiler copies into any class that reads them. Twelve
 * fields are blank finals that get their value only when the static initializer at the end of the
 * class runs. No call order is needed beyond Java's own rule that the class is initialized before
 * a blank final is read.
 */
package app.material.res;

/**
 * Final, so it can't be subclassed; with no declared constructor Java supplies a public
 * no-argument one, though no field here depends on an instance.
 */
public final class ColorIds {

    /**
     * Values rise in the same order as the names sort, for example 0x7f06000b here then 0x7f06000c
     * on the next field, so a new entry keeps both orders only if its value falls between its
     * neighbours.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
    public static final int abc_btn_colored_text_material = 0x7f06000e;
    public static final int abc_color_highlight_material = 0x7f06000f;
    public static final int abc_hint_foreground_material_dark = 0x7f060010;
    public static final int abc_hint_foreground_material_light = 0x7f060011;
    public static final int abc_input_method_navigation_guard = 0x7f060012;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060013;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060014;
    public static final int abc_primary_text_material_dark = 0x7f060015;
    public static final int abc_primary_text_material_light = 0x7f060016;
    public static final int abc_search_url_text = 0x7f060017;
    public static final int abc_search_url_text_normal = 0x7f060018;
    public static final int abc_search_url_text_pressed = 0x7f060019;
    public static final int abc_search_url_text_selected = 0x7f06001a;
    public static final int abc_secondary_text_material_dark = 0x7f06001b;
    public static final int abc_secondary_text_material_light = 0x7f06001c;
    public static final int abc_tint_btn_checkable = 0x7f06001d;
    public static final int abc_tint_default = 0x7f06001e;
    public static final int abc_tint_edittext = 0x7f06001f;
    public static final int abc_tint_seek_thumb = 0x7f060020;
    public static final int abc_tint_spinner = 0x7f060021;
    public static final int abc_tint_switch_track = 0x7f060022;
    public static final int accent_material_dark = 0x7f060023;
    public static final int accent_material_light = 0x7f060024;
    /**
     * Values are not contiguous: accent_material_light is 0x7f060024 and this one is 0x7f060026,
     * so an identifier can't be found by adding an offset to another field.
     */
    public static final int background_floating_material_dark = 0x7f060026;
    public static final int background_floating_material_light = 0x7f060027;
    public static final int background_material_dark = 0x7f060028;
    public static final int background_material_light = 0x7f060029;
    public static final int bright_foreground_disabled_material_dark = 0x7f060037;
    public static final int bright_foreground_disabled_material_light = 0x7f060038;
    public static final int bright_foreground_inverse_material_dark = 0x7f060039;
    public static final int bright_foreground_inverse_material_light = 0x7f06003a;
    public static final int bright_foreground_material_dark = 0x7f06003b;
    public static final int bright_foreground_material_light = 0x7f06003c;
    public static final int button_material_dark = 0x7f060042;
    public static final int button_material_light = 0x7f060043;

    /**
     * Every value in this class is distinct, so each identifier maps back to exactly one field
     * name.
     */
    public static final int cardview_dark_background = 0x7f06004f;
    public static final int cardview_light_background = 0x7f060050;
    public static final int cardview_shadow_end_color = 0x7f060051;
    public static final int cardview_shadow_start_color = 0x7f060052;
    /**
     * Blank final with no initializer: Java requires exactly one assignment, which happens in the
     * static block below; dropping it or assigning it twice fails compilation.
     */
    public static final int design_bottom_navigation_shadow_color;
    public static final int design_default_color_primary = 0x7f060084;
    public static final int design_default_color_primary_dark = 0x7f060085;
    /**
     * Because this is assigned in the static initializer rather than by a constant expression, it
     * can't serve as a switch case label, and other classes read it at run time instead of
     * inlining 0x7f060086.
     */
    public static final int design_error;
    public static final int design_fab_shadow_end_color;
    public static final int design_fab_shadow_mid_color;
    public static final int design_fab_shadow_start_color;
    public static final int design_fab_stroke_end_inner_color;
    public static final int design_fab_stroke_end_outer_color;
    public static final int design_fab_stroke_top_inner_color;
    public static final int design_fab_stroke_top_outer_color;
    /**
     * This value, 0x7f06008e, follows directly after the last design_ value set in the static
     * block, 0x7f06008d, so the blank finals sit inside the sorted run rather than at its end.
     */
    public static final int design_snackbar_background_color = 0x7f06008e;
    public static final int design_tint_password_toggle = 0x7f06008f;
    public static final int dim_foreground_disabled_material_dark = 0x7f060093;
    public static final int dim_foreground_disabled_material_light = 0x7f060094;
    public static final int dim_foreground_material_dark = 0x7f060095;
    public static final int dim_foreground_material_light = 0x7f060096;
    public static final int error_color_material_dark = 0x7f0600a2;
    public static final int error_color_material_light = 0x7f0600a3;
    public static final int foreground_material_dark = 0x7f0600b4;
    public static final int foreground_material_light = 0x7f0600b5;
    public static final int highlighted_text_material_dark = 0x7f0600be;
    public static final int highlighted_text_material_light = 0x7f0600bf;
    /**
     * Names sort as strings, not as numbers, so material_grey_50 comes after material_grey_300 and
     * takes the higher value 0x7f0600fc.
     */
    public static final int material_blue_grey_800 = 0x7f0600f5;
    public static final int material_blue_grey_900 = 0x7f0600f6;
    public static final int material_blue_grey_950 = 0x7f0600f7;
    public static final int material_deep_teal_200 = 0x7f0600f8;
    public static final int material_deep_teal_500 = 0x7f0600f9;
    public static final int material_grey_100 = 0x7f0600fa;
    public static final int material_grey_300 = 0x7f0600fb;
    public static final int material_grey_50 = 0x7f0600fc;
    public static final int material_grey_600 = 0x7f0600fd;
    public static final int material_grey_800 = 0x7f0600fe;
    public static final int material_grey_850 = 0x7f0600ff;
    public static final int material_grey_900 = 0x7f060100;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060103;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060104;
    public static final int mtrl_btn_bg_color_disabled = 0x7f060105;
    public static final int mtrl_btn_bg_color_selector = 0x7f060106;
    public static final int mtrl_btn_ripple_color = 0x7f060107;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060108;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060109;
    public static final int mtrl_btn_text_color_disabled = 0x7f06010a;
    public static final int mtrl_btn_text_color_selector = 0x7f06010b;
    public static final int mtrl_btn_transparent_bg_color = 0x7f06010c;
    public static final int mtrl_chip_background_color = 0x7f06010d;
    public static final int mtrl_chip_close_icon_tint = 0x7f06010e;
    public static final int mtrl_chip_ripple_color = 0x7f06010f;
    public static final int mtrl_chip_text_color = 0x7f060110;
    public static final int mtrl_fab_ripple_color = 0x7f060111;
    public static final int mtrl_scrim_color = 0x7f060112;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060113;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060114;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060115;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060116;
    public static final int mtrl_tabs_ripple_color = 0x7f060117;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060118;

    /**
     * Like the design_ blank finals, this group is assigned in the static block; the filled-box
     * field between them at 0x7f06011b is a plain constant, so values 0x7f060119 through
     * 0x7f06011c come from two different places.
     */
    public static final int mtrl_textinput_default_box_stroke_color;
    public static final int mtrl_textinput_disabled_color;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06011b;
    public static final int mtrl_textinput_hovered_box_stroke_color;
    public static final int notification_action_color_filter = 0x7f06011d;
    public static final int notification_icon_bg_color = 0x7f06011e;
    public static final int primary_dark_material_dark = 0x7f06013b;
    public static final int primary_dark_material_light = 0x7f06013c;
    public static final int primary_material_dark = 0x7f06013d;
    public static final int primary_material_light = 0x7f06013e;
    public static final int primary_text_default_material_dark = 0x7f06013f;
    public static final int primary_text_default_material_light = 0x7f060140;
    public static final int primary_text_disabled_material_dark = 0x7f060141;
    public static final int primary_text_disabled_material_light = 0x7f060142;
    public static final int ripple_material_dark = 0x7f06014a;
    public static final int ripple_material_light = 0x7f06014b;
    public static final int secondary_text_default_material_dark = 0x7f06014e;
    public static final int secondary_text_default_material_light = 0x7f06014f;
    public static final int secondary_text_disabled_material_dark = 0x7f060150;
    public static final int secondary_text_disabled_material_light = 0x7f060151;
    public static final int switch_thumb_disabled_material_dark = 0x7f06015d;
    public static final int switch_thumb_disabled_material_light = 0x7f06015e;
    public static final int switch_thumb_material_dark = 0x7f06015f;
    public static final int switch_thumb_material_light = 0x7f060160;
    public static final int switch_thumb_normal_material_dark = 0x7f060161;
    public static final int switch_thumb_normal_material_light = 0x7f060162;
    public static final int tooltip_background_dark = 0x7f06018c;
    public static final int tooltip_background_light = 0x7f06018d;

    static {
        // Runs once during class initialization and gives each blank final its value; the order of
        // these assignments doesn't matter because none reads another. Adding a blank final above
        // means adding its assignment here too.
        design_bottom_navigation_shadow_color = 0x7f060083;
        design_error = 0x7f060086;
        design_fab_shadow_end_color = 0x7f060087;
        design_fab_shadow_mid_color = 0x7f060088;
        design_fab_shadow_start_color = 0x7f060089;
        design_fab_stroke_end_inner_color = 0x7f06008a;
        design_fab_stroke_end_outer_color = 0x7f06008b;
        design_fab_stroke_top_inner_color = 0x7f06008c;
        design_fab_stroke_top_outer_color = 0x7f06008d;
        mtrl_textinput_default_box_stroke_color = 0x7f060119;
        mtrl_textinput_disabled_color = 0x7f06011a;
        mtrl_textinput_hovered_box_stroke_color = 0x7f06011c;
    }
}
