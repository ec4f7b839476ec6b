/*
 * Holds named int constants that other code reads statically to pick one entry from a set of
 * identifiers. There are no methods and no mutable state, so the only contract is each value.
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it, and a changed value reaches those classes only when they are recompiled. Values are all
 * distinct and rise strictly in listed order, which is alphabetical by name. None overlaps the
 * range in DrawableRes, so across both classes one number maps to at most one name.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed; only its static fields are used, so no instance is
 * needed.
 */
public final class DimenRes
{
	/**
	 * Within a run, values rise by one per line: 2131100408 here and 2131100409 on the next. A new
	 * entry must not reuse any value already taken in this class or in DrawableRes, or two names
	 * would share one identifier and code comparing them could not tell them apart.
	 */
	public static final int abc_action_bar_content_inset_material = 2131100408;
	public static final int abc_action_bar_content_inset_with_nav = 2131100409;

	public static final int abc_action_bar_default_height_material = 2131100410;

	public static final int abc_action_bar_default_padding_end_material = 2131100411;
	public static final int abc_action_bar_default_padding_start_material = 2131100412;

	public static final int abc_action_bar_elevation_material = 2131100413;

	public static final int abc_action_bar_icon_vertical_padding_material = 2131100414;

	public static final int abc_action_bar_overflow_padding_end_material = 2131100415;
	public static final int abc_action_bar_overflow_padding_start_material = 2131100416;
	/**
	 * Two names pair a prefix with a limit; this and the tab entry below (2131100417, 2131100418)
	 * are separate identifiers, and reading one never yields the other.
	 */
	public static final int abc_action_bar_stacked_max_height = 2131100417;

	public static final int abc_action_bar_stacked_tab_max_width = 2131100418;

	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100419;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131100420;

	/**
	 * These three minimum-size names hold consecutive values, 2131100421 to 2131100423, in the
	 * same alphabetical order as their names.
	 */
	public static final int abc_action_button_min_height_material = 2131100421;
	public static final int abc_action_button_min_width_material = 2131100422;
	public static final int abc_action_button_min_width_overflow_material = 2131100423;

	public static final int abc_alert_dialog_button_bar_height = 2131100424;

	public static final int abc_alert_dialog_button_dimen = 2131100425;

	public static final int abc_button_inset_horizontal_material = 2131100426;

	public static final int abc_button_inset_vertical_material = 2131100427;

	public static final int abc_button_padding_horizontal_material = 2131100428;
	public static final int abc_button_padding_vertical_material = 2131100429;

	public static final int abc_cascading_menus_min_smallest_width = 2131100430;

	public static final int abc_config_prefDialogWidth = 2131100431;

	public static final int abc_control_corner_material = 2131100432;
	public static final int abc_control_inset_material = 2131100433;
	public static final int abc_control_padding_material = 2131100434;

	/**
	 * The five dialog size names run from 2131100435 to 2131100439. The next two take 2131100440
	 * and 2131100441, so the run continues unbroken across the blank line.
	 */
	public static final int abc_dialog_corner_radius_material = 2131100435;
	public static final int abc_dialog_fixed_height_major = 2131100436;
	public static final int abc_dialog_fixed_height_minor = 2131100437;
	public static final int abc_dialog_fixed_width_major = 2131100438;
	public static final int abc_dialog_fixed_width_minor = 2131100439;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100440;
	public static final int abc_dialog_list_padding_top_no_title = 2131100441;
	public static final int abc_dialog_min_width_major = 2131100442;
	public static final int abc_dialog_min_width_minor = 2131100443;

	public static final int abc_dialog_padding_material = 2131100444;

	public static final int abc_dialog_padding_top_material = 2131100445;

	public static final int abc_dialog_title_divider_material = 2131100446;

	/**
	 * The value is an identifier, not the quantity the name describes. Arithmetic on 2131100447
	 * itself has no meaning for callers.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131100447;

	public static final int abc_disabled_alpha_material_light = 2131100448;

	public static final int abc_dropdownitem_icon_width = 2131100449;

	public static final int abc_dropdownitem_text_padding_left = 2131100450;

	public static final int abc_dropdownitem_text_padding_right = 2131100451;
	public static final int abc_edit_text_inset_bottom_material = 2131100452;
	public static final int abc_edit_text_inset_horizontal_material = 2131100453;
	public static final int abc_edit_text_inset_top_material = 2131100454;

	public static final int abc_floating_window_z = 2131100455;

	public static final int abc_list_item_height_large_material = 2131100456;

	public static final int abc_list_item_height_material = 2131100457;

	public static final int abc_list_item_height_small_material = 2131100458;

	public static final int abc_list_item_padding_horizontal_material = 2131100459;

	public static final int abc_panel_menu_list_width = 2131100460;

	public static final int abc_progress_bar_height_material = 2131100461;

	public static final int abc_search_view_preferred_height = 2131100462;
	public static final int abc_search_view_preferred_width = 2131100463;

	public static final int abc_seekbar_track_background_height_material = 2131100464;

	public static final int abc_seekbar_track_progress_height_material = 2131100465;

	public static final int abc_select_dialog_padding_start_material = 2131100466;

	public static final int abc_star_big = 2131100467;
	public static final int abc_star_medium = 2131100468;
	public static final int abc_star_small = 2131100469;

	public static final int abc_switch_padding = 2131100470;

	/**
	 * The text size names form the longest unbroken run in this class. Eighteen entries go from
	 * 2131100471 to 2131100488, ordered by name, so "subhead" (2131100485) comes before "subtitle"
	 * (2131100486).
	 */
	public static final int abc_text_size_body_1_material = 2131100471;
	public static final int abc_text_size_body_2_material = 2131100472;
	public static final int abc_text_size_button_material = 2131100473;
	public static final int abc_text_size_caption_material = 2131100474;
	public static final int abc_text_size_display_1_material = 2131100475;
	public static final int abc_text_size_display_2_material = 2131100476;
	public static final int abc_text_size_display_3_material = 2131100477;
	public static final int abc_text_size_display_4_material = 2131100478;
	public static final int abc_text_size_headline_material = 2131100479;
	public static final int abc_text_size_large_material = 2131100480;
	public static final int abc_text_size_medium_material = 2131100481;
	public static final int abc_text_size_menu_header_material = 2131100482;
	public static final int abc_text_size_menu_material = 2131100483;
	public static final int abc_text_size_small_material = 2131100484;
	public static final int abc_text_size_subhead_material = 2131100485;
	public static final int abc_text_size_subtitle_material_toolbar = 2131100486;

	public static final int abc_text_size_title_material = 2131100487;

	public static final int abc_text_size_title_material_toolbar = 2131100488;

	/**
	 * Values are not contiguous across runs: 2131100488 above is followed by 2131100513 here. Only
	 * distinctness and the increasing order matter to the shown code.
	 */
	public static final int compat_button_inset_horizontal_material = 2131100513;
	public static final int compat_button_inset_vertical_material = 2131100514;
	public static final int compat_button_padding_horizontal_material = 2131100515;
	public static final int compat_button_padding_vertical_material = 2131100516;

	public static final int compat_control_corner_material = 2131100517;

	public static final int compat_notification_large_icon_max_height = 2131100518;

	public static final int compat_notification_large_icon_max_width = 2131100519;

	/**
	 * These two names lack the "abc_" prefix of a similar pair above. They are separate constants
	 * with different values, 2131100576 and 2131100577 against 2131100447 and 2131100448.
	 */
	public static final int disabled_alpha_material_dark = 2131100576;
	public static final int disabled_alpha_material_light = 2131100577;

	/**
	 * Seven alpha names run from 2131100583 to 2131100589. "highlight" sorts before "hint", so it
	 * takes the lower values.
	 */
	public static final int highlight_alpha_material_colored = 2131100583;
	public static final int highlight_alpha_material_dark = 2131100584;
	public static final int highlight_alpha_material_light = 2131100585;
	public static final int hint_alpha_material_dark = 2131100586;
	public static final int hint_alpha_material_light = 2131100587;
	public static final int hint_pressed_alpha_material_dark = 2131100588;
	public static final int hint_pressed_alpha_material_light = 2131100589;

	/**
	 * The notification names take fifteen consecutive values, 2131100823 to 2131100837, with
	 * "notification_top_pad" just below its "_large_text" variant.
	 */
	public static final int notification_action_icon_size = 2131100823;

	public static final int notification_action_text_size = 2131100824;

	public static final int notification_big_circle_margin = 2131100825;

	public static final int notification_content_margin_start = 2131100826;

	public static final int notification_large_icon_height = 2131100827;

	public static final int notification_large_icon_width = 2131100828;

	public static final int notification_main_column_padding_top = 2131100829;

	public static final int notification_media_narrow_margin = 2131100830;

	public static final int notification_right_icon_size = 2131100831;

	public static final int notification_right_side_padding_top = 2131100832;

	public static final int notification_small_icon_background_padding = 2131100833;

	public static final int notification_small_icon_size_as_large = 2131100834;

	public static final int notification_subtext_size = 2131100835;

	public static final int notification_top_pad = 2131100836;
	public static final int notification_top_pad_large_text = 2131100837;

	/**
	 * The tooltip names take 2131100854 to 2131100861, the highest values in this class. Any value
	 * shared with DrawableRes, whose lowest is 2131165290, would break the no-overlap rule.
	 */
	public static final int tooltip_corner_radius = 2131100854;

	public static final int tooltip_horizontal_padding = 2131100855;

	public static final int tooltip_margin = 2131100856;

	public static final int tooltip_precise_anchor_extra_offset = 2131100857;
	public static final int tooltip_precise_anchor_threshold = 2131100858;

	public static final int tooltip_vertical_padding = 2131100859;

	public static final int tooltip_y_offset_non_touch = 2131100860;
	/**
	 * This is the last and largest value here, so the class spans 2131100408 to 2131100861.
	 */
	public static final int tooltip_y_offset_touch = 2131100861;
}
