/*
 * Holds named int constants that identify entries in a second set, read statically the same way as
 * DimenRes. Every value is a compile-time constant, so reading classes keep a copied number until
 * recompiled. Values are distinct, rise in alphabetical name order, and run from 2131165290 to
 * 2131165786. That range lies above every DimenRes value, so one number never names an entry in
 * both classes.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed; only its static fields are used.
 */
public final class DrawableRes
{
	/**
	 * This lowest value, 2131165290, sits above the highest DimenRes value, 2131100861. A new
	 * entry here must stay distinct from both classes.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165290;

	public static final int abc_action_bar_item_background_material = 2131165291;
	public static final int abc_btn_borderless_material = 2131165292;
	public static final int abc_btn_check_material = 2131165293;
	/**
	 * An "_anim" name takes the value right after its base name: 2131165293 for the check entry,
	 * then 2131165294. The radio pair below does the same with 2131165299 and 2131165300.
	 */
	public static final int abc_btn_check_material_anim = 2131165294;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165295;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165296;
	public static final int abc_btn_colored_material = 2131165297;
	public static final int abc_btn_default_mtrl_shape = 2131165298;
	public static final int abc_btn_radio_material = 2131165299;
	public static final int abc_btn_radio_material_anim = 2131165300;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165301;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165302;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165303;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165304;
	public static final int abc_cab_background_internal_bg = 2131165305;
	public static final int abc_cab_background_top_material = 2131165306;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165307;
	public static final int abc_control_background_material = 2131165308;
	public static final int abc_dialog_material_background = 2131165309;
	public static final int abc_edit_text_material = 2131165310;

	/**
	 * The icon names run from 2131165311 to 2131165323 in ASCII order. "abc_ic_search"
	 * (2131165322) follows the "menu" names because "s" sorts after "m".
	 */
	public static final int abc_ic_ab_back_material = 2131165311;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165312;

	public static final int abc_ic_clear_material = 2131165313;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165314;
	public static final int abc_ic_go_search_api_material = 2131165315;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165316;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165317;

	public static final int abc_ic_menu_overflow_material = 2131165318;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165319;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165320;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131165321;

	public static final int abc_ic_search_api_material = 2131165322;
	public static final int abc_ic_voice_search_api_material = 2131165323;
	public static final int abc_item_background_holo_dark = 2131165324;
	public static final int abc_item_background_holo_light = 2131165325;
	public static final int abc_list_divider_material = 2131165326;
	public static final int abc_list_divider_mtrl_alpha = 2131165327;
	public static final int abc_list_focused_holo = 2131165328;
	public static final int abc_list_longpressed_holo = 2131165329;
	public static final int abc_list_pressed_holo_dark = 2131165330;
	public static final int abc_list_pressed_holo_light = 2131165331;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165332;
	public static final int abc_list_selector_background_transition_holo_light = 2131165333;
	public static final int abc_list_selector_disabled_holo_dark = 2131165334;
	public static final int abc_list_selector_disabled_holo_light = 2131165335;
	public static final int abc_list_selector_holo_dark = 2131165336;
	public static final int abc_list_selector_holo_light = 2131165337;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165338;
	public static final int abc_popup_background_mtrl_mult = 2131165339;
	public static final int abc_ratingbar_indicator_material = 2131165340;
	public static final int abc_ratingbar_material = 2131165341;
	public static final int abc_ratingbar_small_material = 2131165342;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165343;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165344;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165345;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165346;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165347;
	public static final int abc_seekbar_thumb_material = 2131165348;
	public static final int abc_seekbar_tick_mark_material = 2131165349;
	public static final int abc_seekbar_track_material = 2131165350;
	public static final int abc_spinner_mtrl_am_alpha = 2131165351;
	public static final int abc_spinner_textfield_background_material = 2131165352;

	/**
	 * Only a name that is read compiles into a caller, so the star, half-star and switch entries
	 * are independent constants: 2131165353, 2131165354 and 2131165355.
	 */
	public static final int abc_star_black_48dp = 2131165353;

	public static final int abc_star_half_black_48dp = 2131165354;
	public static final int abc_switch_thumb_material = 2131165355;
	public static final int abc_switch_track_mtrl_alpha = 2131165356;
	public static final int abc_tab_indicator_material = 2131165357;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165358;
	public static final int abc_text_cursor_material = 2131165359;
	public static final int abc_text_select_handle_left_mtrl = 2131165360;
	public static final int abc_text_select_handle_middle_mtrl = 2131165361;
	public static final int abc_text_select_handle_right_mtrl = 2131165362;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165363;
	public static final int abc_textfield_default_mtrl_alpha = 2131165364;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165365;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165366;
	/**
	 * In ASCII order, "abc_text_" sorts before "abc_textfield" because "_" comes before "f". That
	 * is why the cursor and handle names take lower values than the textfield names.
	 */
	public static final int abc_textfield_search_material = 2131165367;

	public static final int abc_vector_test = 2131165368;

	/**
	 * The checkbox names pair each state with its transition: checked 2131165377, then
	 * checked-to-unchecked 2131165378. The same pattern holds for unchecked and for the radio
	 * names below.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165377;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165378;

	public static final int btn_checkbox_unchecked_mtrl = 2131165379;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165380;

	public static final int btn_radio_off_mtrl = 2131165383;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165384;

	public static final int btn_radio_on_mtrl = 2131165385;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131165386;

	/**
	 * The notification names take twelve consecutive values, 2131165629 to 2131165640.
	 * "notify_panel..." comes last because "i" sorts before "y".
	 */
	public static final int notification_action_background = 2131165629;

	public static final int notification_bg = 2131165630;
	public static final int notification_bg_low = 2131165631;
	public static final int notification_bg_low_normal = 2131165632;
	public static final int notification_bg_low_pressed = 2131165633;
	public static final int notification_bg_normal = 2131165634;
	public static final int notification_bg_normal_pressed = 2131165635;
	public static final int notification_icon_background = 2131165636;
	public static final int notification_template_icon_bg = 2131165637;
	public static final int notification_template_icon_low_bg = 2131165638;
	public static final int notification_tile_bg = 2131165639;
	public static final int notify_panel_notification_icon_bg = 2131165640;
	public static final int tooltip_frame_dark = 2131165785;
	/**
	 * The two tooltip names take the highest values here, 2131165785 and 2131165786, and close the
	 * run that began at 2131165290.
	 */
	public static final int tooltip_frame_light = 2131165786;
}
