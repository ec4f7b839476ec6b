/*
 * Maps drawable names to distinct int identifiers through public static final fields, with no
 * methods or state beyond these values. Values rise in declaration order from 0x7f07006a to
 * 0x7f07025a, with gaps where no field is declared. Six fields are blank finals filled by the
 * static initializer. The rest are compile-time constants that the compiler copies into any class
 * reading them, so changing one means recompiling those classes too.
 */
package app.res;

/**
 * The class is final, so no subclass can add fields. The implicit public no-argument constructor
 * still allows instances, but every field is static, so an instance adds nothing.
 */
public final class MaterialDrawableRes {
    /**
     * This is the lowest value declared here, and tooltip_frame_light at 0x7f07025a is the
     * highest, so every field lies between the two.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07006a;
    public static final int abc_action_bar_item_background_material = 0x7f07006b;
    public static final int abc_btn_borderless_material = 0x7f07006c;
    public static final int abc_btn_check_material = 0x7f07006d;
    public static final int abc_btn_check_material_anim = 0x7f07006e;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07006f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070070;
    public static final int abc_btn_colored_material = 0x7f070071;
    public static final int abc_btn_default_mtrl_shape = 0x7f070072;
    public static final int abc_btn_radio_material = 0x7f070073;
    public static final int abc_btn_radio_material_anim = 0x7f070074;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070075;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070076;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070077;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070078;
    public static final int abc_cab_background_internal_bg = 0x7f070079;
    public static final int abc_cab_background_top_material = 0x7f07007a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07007b;
    public static final int abc_control_background_material = 0x7f07007c;
    public static final int abc_dialog_material_background = 0x7f07007d;
    public static final int abc_edit_text_material = 0x7f07007e;
    public static final int abc_ic_ab_back_material = 0x7f07007f;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070080;
    public static final int abc_ic_clear_material = 0x7f070081;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070082;
    public static final int abc_ic_go_search_api_material = 0x7f070083;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070084;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070085;
    public static final int abc_ic_menu_overflow_material = 0x7f070086;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070087;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070088;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070089;
    public static final int abc_ic_search_api_material = 0x7f07008a;
    public static final int abc_ic_voice_search_api_material = 0x7f07008b;
    public static final int abc_item_background_holo_dark = 0x7f07008c;
    public static final int abc_item_background_holo_light = 0x7f07008d;
    public static final int abc_list_divider_material = 0x7f07008e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07008f;
    public static final int abc_list_focused_holo = 0x7f070090;
    public static final int abc_list_longpressed_holo = 0x7f070091;
    public static final int abc_list_pressed_holo_dark = 0x7f070092;
    public static final int abc_list_pressed_holo_light = 0x7f070093;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070094;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070095;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070096;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070097;
    public static final int abc_list_selector_holo_dark = 0x7f070098;
    public static final int abc_list_selector_holo_light = 0x7f070099;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07009a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07009b;
    public static final int abc_ratingbar_indicator_material = 0x7f07009c;
    public static final int abc_ratingbar_material = 0x7f07009d;
    public static final int abc_ratingbar_small_material = 0x7f07009e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07009f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700a0;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700a1;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700a2;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700a3;
    public static final int abc_seekbar_thumb_material = 0x7f0700a4;
    public static final int abc_seekbar_tick_mark_material = 0x7f0700a5;
    public static final int abc_seekbar_track_material = 0x7f0700a6;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0700a7;
    public static final int abc_spinner_textfield_background_material = 0x7f0700a8;
    /**
     * The value jumps from 0x7f0700a8 to 0x7f0700ab, so no field here holds 0x7f0700a9 or
     * 0x7f0700aa; the identifiers are not a dense run.
     */
    public static final int abc_switch_thumb_material = 0x7f0700ab;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0700ac;
    public static final int abc_tab_indicator_material = 0x7f0700ad;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700ae;
    public static final int abc_text_cursor_material = 0x7f0700af;
    /**
     * In another gap, 0x7f0700b0 through 0x7f0700b2 belong to no field, since
     * abc_text_cursor_material stops at 0x7f0700af.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700b3;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0700b4;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700b5;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700b6;
    public static final int abc_textfield_search_material = 0x7f0700b7;
    public static final int abc_vector_test = 0x7f0700b8;
    public static final int avd_hide_password = 0x7f0700b9;
    public static final int avd_show_password = 0x7f0700ba;
    /**
     * Values jump from 0x7f0700ba on avd_show_password to 0x7f0700c1 here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700c1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700c2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700c3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700c4;
    public static final int btn_radio_off_mtrl = 0x7f0700c7;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c8;
    public static final int btn_radio_on_mtrl = 0x7f0700c9;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700ca;
    /**
     * This is the widest jump in the table, from 0x7f0700ca on the previous field to 0x7f07015e.
     */
    public static final int design_fab_background = 0x7f07015e;
    public static final int design_ic_visibility = 0x7f07015f;
    public static final int design_ic_visibility_off = 0x7f070160;
    /**
     * This is a blank final whose value, 0x7f070161, comes from the static block. That keeps the
     * ascending order, with 0x7f070160 on the line above and 0x7f070162 on the line below. Because
     * it is not a constant expression, reading it forces this class to initialize, and it cannot
     * label a switch case.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f070162;
    public static final int ic_clock_black_24dp = 0x7f07016e;
    public static final int ic_keyboard_black_24dp = 0x7f070170;
    public static final int ic_mtrl_checked_circle = 0x7f070171;
    public static final int ic_mtrl_chip_checked_black = 0x7f070172;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070173;
    public static final int ic_mtrl_chip_close_circle = 0x7f070174;
    public static final int material_cursor_drawable = 0x7f0701a2;
    /**
     * It is also assigned in the static block (0x7f0701a3), like material_ic_edit_black_24dp two
     * lines down (0x7f0701a5). The constant between them holds 0x7f0701a4, so the stretch from
     * 0x7f0701a2 to 0x7f0701ab has no holes.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f0701a4;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701a6;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701a7;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701a8;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701a9;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701aa;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701ab;
    public static final int mtrl_dialog_background = 0x7f0701ad;
    /**
     * It gets 0x7f0701ae from the static block, and mtrl_ic_cancel gets 0x7f0701b1 there too.
     * These two interleave with the constants 0x7f0701ad, 0x7f0701af and 0x7f0701b0 around them.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0701af;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0701b0;
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7f0701b2;
    public static final int mtrl_navigation_bar_item_background = 0x7f0701b3;
    public static final int mtrl_popupmenu_background = 0x7f0701b4;
    public static final int mtrl_popupmenu_background_dark = 0x7f0701b5;
    public static final int mtrl_tabs_default_indicator = 0x7f0701b6;
    /**
     * It receives 0x7f0701b9 in the static block. No field holds 0x7f0701b7, 0x7f0701b8 or
     * 0x7f0701ba through 0x7f0701bc, so the neighbours jump from 0x7f0701b6 to here and then on to
     * 0x7f0701bd.
     */
    public static final int navigation_empty_icon;
    /**
     * The notification_ and notify_ fields form one unbroken run of twelve values, from 0x7f0701bd
     * to 0x7f0701c8.
     */
    public static final int notification_action_background = 0x7f0701bd;
    public static final int notification_bg = 0x7f0701be;
    public static final int notification_bg_low = 0x7f0701bf;
    public static final int notification_bg_low_normal = 0x7f0701c0;
    public static final int notification_bg_low_pressed = 0x7f0701c1;
    public static final int notification_bg_normal = 0x7f0701c2;
    public static final int notification_bg_normal_pressed = 0x7f0701c3;
    public static final int notification_icon_background = 0x7f0701c4;
    public static final int notification_template_icon_bg = 0x7f0701c5;
    public static final int notification_template_icon_low_bg = 0x7f0701c6;
    public static final int notification_tile_bg = 0x7f0701c7;
    public static final int notify_panel_notification_icon_bg = 0x7f0701c8;
    /**
     * After 0x7f0701c8 the values skip to 0x7f070257, and 0x7f070258 is skipped again before
     * tooltip_frame_dark.
     */
    public static final int test_custom_background = 0x7f070257;
    public static final int tooltip_frame_dark = 0x7f070259;
    public static final int tooltip_frame_light = 0x7f07025a;

    static {
        // This runs once when the class is initialized, before any outside code can read these six
        // fields. Java requires each blank final to be assigned exactly once, so removing an
        // assignment here is a compile error.
        design_password_eye = 0x7f070161;
        material_ic_calendar_black_24dp = 0x7f0701a3;
        material_ic_edit_black_24dp = 0x7f0701a5;
        mtrl_dropdown_arrow = 0x7f0701ae;
        mtrl_ic_cancel = 0x7f0701b1;
        // This is the last assignment; the block sets the six blank finals in the same order they
        // are declared, though Java does not require that order.
        navigation_empty_icon = 0x7f0701b9;
    }
}
