/*
 * Holds a flat table of named integer identifiers for drawables, one public static int field per
 * name, which other code reads by name, for example R$drawable.mtrl_ic_error. No method computes
 * or changes anything: the class only exposes these fields and blocks instantiation. The values
 * rise strictly in declaration order, so no two fields share a value. The steps between
 * neighbouring fields are not uniform, though, so the position of a field says nothing reliable
 * about its value.
 */
package com.google.android.material;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and every access goes through the class name to a static field.
 */
public final class R$drawable {

    /**
     * These fields are static but not final, so they are not constant expressions in the Java
     * sense. They cannot serve as switch case labels or annotation values, and each use reads the
     * field at run time. Compare them with == in if/else chains instead.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070023;
    public static int abc_action_bar_item_background_material = 0x7f070024;
    public static int abc_btn_borderless_material = 0x7f070025;
    public static int abc_btn_check_material = 0x7f070026;
    public static int abc_btn_check_material_anim = 0x7f070027;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f070028;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f070029;
    public static int abc_btn_colored_material = 0x7f07002a;
    public static int abc_btn_default_mtrl_shape = 0x7f07002b;
    public static int abc_btn_radio_material = 0x7f07002c;
    public static int abc_btn_radio_material_anim = 0x7f07002d;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f07002e;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f07002f;
    /**
     * Names with numeric suffixes, such as _00001 and _00012 here or _000 and _015 above, are
     * separate fields, each with its own value; nothing in the class links one suffix to the next.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070030;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070031;
    public static int abc_cab_background_internal_bg = 0x7f070032;
    public static int abc_cab_background_top_material = 0x7f070033;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f070034;
    public static int abc_control_background_material = 0x7f070035;
    public static int abc_dialog_material_background = 0x7f070036;
    public static int abc_edit_text_material = 0x7f070037;
    public static int abc_ic_ab_back_material = 0x7f070038;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f070039;
    public static int abc_ic_clear_material = 0x7f07003a;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07003b;
    public static int abc_ic_go_search_api_material = 0x7f07003c;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07003d;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f07003e;
    public static int abc_ic_menu_overflow_material = 0x7f07003f;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070040;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070041;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070042;
    public static int abc_ic_search_api_material = 0x7f070043;
    public static int abc_ic_voice_search_api_material = 0x7f070044;
    public static int abc_item_background_holo_dark = 0x7f070045;
    public static int abc_item_background_holo_light = 0x7f070046;
    public static int abc_list_divider_material = 0x7f070047;
    public static int abc_list_divider_mtrl_alpha = 0x7f070048;
    public static int abc_list_focused_holo = 0x7f070049;
    public static int abc_list_longpressed_holo = 0x7f07004a;
    public static int abc_list_pressed_holo_dark = 0x7f07004b;
    public static int abc_list_pressed_holo_light = 0x7f07004c;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f07004d;
    public static int abc_list_selector_background_transition_holo_light = 0x7f07004e;
    public static int abc_list_selector_disabled_holo_dark = 0x7f07004f;
    public static int abc_list_selector_disabled_holo_light = 0x7f070050;
    public static int abc_list_selector_holo_dark = 0x7f070051;
    public static int abc_list_selector_holo_light = 0x7f070052;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070053;
    public static int abc_popup_background_mtrl_mult = 0x7f070054;
    public static int abc_ratingbar_indicator_material = 0x7f070055;
    public static int abc_ratingbar_material = 0x7f070056;
    public static int abc_ratingbar_small_material = 0x7f070057;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f070058;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070059;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005a;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f07005b;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f07005c;
    public static int abc_seekbar_thumb_material = 0x7f07005d;
    public static int abc_seekbar_tick_mark_material = 0x7f07005e;
    public static int abc_seekbar_track_material = 0x7f07005f;
    public static int abc_spinner_mtrl_am_alpha = 0x7f070060;
    public static int abc_spinner_textfield_background_material = 0x7f070061;
    /**
     * The value jumps from 0x7f070061 on the previous field to 0x7f070064 here, a step of three,
     * and later from 0x7f070068 to 0x7f07006c. Look up each drawable through its own field, and
     * never derive one identifier by adding an offset to another.
     */
    public static int abc_switch_thumb_material = 0x7f070064;
    public static int abc_switch_track_mtrl_alpha = 0x7f070065;
    public static int abc_tab_indicator_material = 0x7f070066;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f070067;
    public static int abc_text_cursor_material = 0x7f070068;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f07006c;
    public static int abc_textfield_default_mtrl_alpha = 0x7f07006d;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f07006e;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f07006f;
    public static int abc_textfield_search_material = 0x7f070070;
    public static int abc_vector_test = 0x7f070071;
    /**
     * Another gap: abc_vector_test holds 0x7f070071 and this field holds 0x7f070076, a difference
     * of five, although the two sit on adjacent lines.
     */
    public static int avd_hide_password = 0x7f070076;
    public static int avd_show_password = 0x7f070077;
    /**
     * The checkbox and radio entries come in groups of four per control: two resting states and
     * two fields with an _animation suffix. All eight take consecutive values, from 0x7f070099 to
     * 0x7f0700a0.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f070099;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07009a;
    public static int btn_checkbox_unchecked_mtrl = 0x7f07009b;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07009c;
    public static int btn_radio_off_mtrl = 0x7f07009d;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f07009e;
    public static int btn_radio_on_mtrl = 0x7f07009f;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0700a0;
    /**
     * The five design_ fields run without gaps from 0x7f0700b7 to 0x7f0700bb. The next field,
     * ic_clock_black_24dp, jumps to 0x7f0700cb.
     */
    public static int design_fab_background = 0x7f0700b7;
    public static int design_ic_visibility = 0x7f0700b8;
    public static int design_ic_visibility_off = 0x7f0700b9;
    public static int design_password_eye = 0x7f0700ba;
    public static int design_snackbar_background = 0x7f0700bb;
    public static int ic_clock_black_24dp = 0x7f0700cb;
    public static int ic_keyboard_black_24dp = 0x7f0700d3;
    /**
     * The three ic_m3_chip_ fields are consecutive (0x7f0700d7 to 0x7f0700d9), and so are the four
     * ic_mtrl_ fields below them (0x7f0700e0 to 0x7f0700e3), with a gap of seven between the two
     * groups.
     */
    public static int ic_m3_chip_check = 0x7f0700d7;
    public static int ic_m3_chip_checked_circle = 0x7f0700d8;
    public static int ic_m3_chip_close = 0x7f0700d9;
    public static int ic_mtrl_checked_circle = 0x7f0700e0;
    public static int ic_mtrl_chip_checked_black = 0x7f0700e1;
    public static int ic_mtrl_chip_checked_circle = 0x7f0700e2;
    public static int ic_mtrl_chip_close_circle = 0x7f0700e3;
    /**
     * From here the values continue without a gap from 0x7f070100 to 0x7f070124, so adjacent
     * fields in this run differ by exactly one. The run ends at notification_icon_background,
     * whose successor holds 0x7f070126.
     */
    public static int m3_appbar_background = 0x7f070100;
    public static int m3_popupmenu_background_overlay = 0x7f070101;
    public static int m3_radiobutton_ripple = 0x7f070102;
    public static int m3_selection_control_ripple = 0x7f070103;
    public static int m3_tabs_background = 0x7f070104;
    public static int m3_tabs_line_indicator = 0x7f070105;
    public static int m3_tabs_rounded_line_indicator = 0x7f070106;
    public static int m3_tabs_transparent_background = 0x7f070107;
    public static int material_cursor_drawable = 0x7f070108;
    public static int material_ic_calendar_black_24dp = 0x7f070109;
    public static int material_ic_clear_black_24dp = 0x7f07010a;
    public static int material_ic_edit_black_24dp = 0x7f07010b;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f07010c;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f07010d;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07010e;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f07010f;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f070110;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f070111;
    /**
     * Fields prefixed mtrl_ and material_ are interleaved only by name order, not by any grouping
     * in the values; material_ic_menu_arrow_up_black_24dp at 0x7f070111 is followed directly by
     * mtrl_dialog_background at 0x7f070112.
     */
    public static int mtrl_dialog_background = 0x7f070112;
    public static int mtrl_dropdown_arrow = 0x7f070113;
    public static int mtrl_ic_arrow_drop_down = 0x7f070114;
    public static int mtrl_ic_arrow_drop_up = 0x7f070115;
    public static int mtrl_ic_cancel = 0x7f070116;
    public static int mtrl_ic_error = 0x7f070117;
    public static int mtrl_navigation_bar_item_background = 0x7f070118;
    public static int mtrl_popupmenu_background = 0x7f070119;
    public static int mtrl_popupmenu_background_overlay = 0x7f07011a;
    public static int mtrl_tabs_default_indicator = 0x7f07011b;
    public static int navigation_empty_icon = 0x7f07011c;
    /**
     * The notification_ fields form an unbroken run from 0x7f07011d to 0x7f070124.
     * notification_template_icon_bg resumes at 0x7f070126, after the break noted above.
     */
    public static int notification_action_background = 0x7f07011d;
    public static int notification_bg = 0x7f07011e;
    public static int notification_bg_low = 0x7f07011f;
    public static int notification_bg_low_normal = 0x7f070120;
    public static int notification_bg_low_pressed = 0x7f070121;
    public static int notification_bg_normal = 0x7f070122;
    public static int notification_bg_normal_pressed = 0x7f070123;
    public static int notification_icon_background = 0x7f070124;
    public static int notification_template_icon_bg = 0x7f070126;
    public static int notification_template_icon_low_bg = 0x7f070127;
    public static int notification_tile_bg = 0x7f070128;
    public static int notify_panel_notification_icon_bg = 0x7f070129;
    /**
     * test_custom_background is an ordinary public field like the rest, and nothing in the class
     * limits who can read it. Its value, 0x7f070130, follows a gap of seven after
     * notify_panel_notification_icon_bg.
     */
    public static int test_custom_background = 0x7f070130;
    /**
     * The two tooltip_frame_ fields end the table with consecutive values, 0x7f070132 and
     * 0x7f070133. The latter is the highest identifier in the class, one above the gap left after
     * 0x7f070130.
     */
    public static int tooltip_frame_dark = 0x7f070132;
    public static int tooltip_frame_light = 0x7f070133;

    /**
     * The private constructor stops instances from being created. The class has no instance state
     * or methods, so all use of it is through the static fields above.
     */
    private R$drawable() {
    }
}
