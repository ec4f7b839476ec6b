/*
 * Holds animator identifiers as public static final int fields with no methods, read by other code
 * through the class name. Most fields are compile-time constants that the compiler copies into the
 * classes that read them. Four are blank finals set once in the static block, so reading one of
 * them loads and initializes this class first.
 */
package app.res;

public final class MaterialAnimatorRes {
    public static final int design_appbar_state_list_animator = 0x7f020000;
    /**
     * It is declared without a value, so Java requires the static block to assign it exactly once.
     * It is not a constant expression, so it cannot serve as a switch case label.
     */
    public static final int design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f020009;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000a;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000b;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000c;
    public static final int mtrl_btn_state_list_anim = 0x7f02000d;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;
    public static final int mtrl_card_state_list_anim = 0x7f02000f;
    public static final int mtrl_chip_state_list_anim = 0x7f020010;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020011;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020012;
    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;
    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020016;
    public static final int mtrl_fab_show_motion_spec = 0x7f020017;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        design_fab_hide_motion_spec = 0x7f020001;
        design_fab_show_motion_spec = 0x7f020002;
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;
    }
}
