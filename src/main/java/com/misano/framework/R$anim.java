/*
 * Holds a flat table of named int constants, each a static final int set from a hex literal, with
 * no state and no logic. All values share the upper 16 bits 0x7f01 and only the lower 16 bits
 * differ. Because every field is a compile-time constant, the Java compiler copies the literal
 * into each class that reads it. A value edited here therefore reaches only callers that are
 * recompiled. Callers read the fields statically; the final class with a private constructor
 * cannot be subclassed or instantiated from outside.
 */
package com.misano.framework;

public final class R$anim {
    /**
     * Names are in alphabetical order and the values rise with them, starting at low half 0x0000.
     * The sequence has gaps, so ids should be referenced by name rather than derived from a
     * neighbour by adding an offset.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * The low half jumps here from 0x000b on the line above to 0x001c, so abc_tooltip_exit plus
     * one is not app_slide_in_bottom.
     */
    public static final int app_slide_in_bottom = 0x7f01001c;
    public static final int app_slide_out_bottom = 0x7f01001d;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001e;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001f;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010020;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010021;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010022;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010023;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010024;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010025;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010026;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010027;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010028;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010029;
    /**
     * Another gap: the btn_radio block ends at 0x0029 and this entry starts at 0x002e.
     */
    public static final int design_bottom_sheet_slide_in = 0x7f01002e;
    public static final int design_bottom_sheet_slide_out = 0x7f01002f;
    public static final int design_snackbar_in = 0x7f010030;
    public static final int design_snackbar_out = 0x7f010031;
    public static final int fade_in = 0x7f010034;
    public static final int fade_in_150 = 0x7f010035;
    public static final int fade_out = 0x7f010036;
    public static final int fade_out_150 = 0x7f010037;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010038;
    /**
     * The low half skips from 0x0038 to 0x003d before the mtrl block.
     */
    public static final int mtrl_bottom_sheet_slide_in = 0x7f01003d;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01003e;
    public static final int mtrl_card_lowers_interpolator = 0x7f01003f;
    /**
     * The ps_anim block starts at 0x0046 after mtrl ends at 0x003f, then runs without gaps through
     * 0x0055.
     */
    public static final int ps_anim_album_dismiss = 0x7f010046;
    public static final int ps_anim_album_show = 0x7f010047;
    public static final int ps_anim_alpha_enter = 0x7f010048;
    public static final int ps_anim_alpha_exit = 0x7f010049;
    public static final int ps_anim_anticipate_interpolator = 0x7f01004a;
    public static final int ps_anim_down_out = 0x7f01004b;
    public static final int ps_anim_enter = 0x7f01004c;
    public static final int ps_anim_exit = 0x7f01004d;
    public static final int ps_anim_fade_in = 0x7f01004e;
    public static final int ps_anim_fade_out = 0x7f01004f;
    public static final int ps_anim_fall_enter = 0x7f010050;
    public static final int ps_anim_layout_fall_enter = 0x7f010051;
    public static final int ps_anim_modal_in = 0x7f010052;
    public static final int ps_anim_modal_out = 0x7f010053;
    public static final int ps_anim_overshoot_interpolator = 0x7f010054;
    public static final int ps_anim_up_in = 0x7f010055;
    /**
     * The low half skips 0x0056 to 0x0058 before this entry.
     */
    public static final int slide_in_from_left = 0x7f010059;
    public static final int slide_in_from_right = 0x7f01005a;
    /**
     * 0x005b is unused between slide_in_from_right and slide_out_from_left, so the in/out pairs
     * are not a fixed distance apart.
     */
    public static final int slide_out_from_left = 0x7f01005c;
    public static final int slide_out_from_right = 0x7f01005d;
    public static final int slide_transition_unchanged = 0x7f01005f;
    public static final int ucrop_item_animation_fall_down = 0x7f010060;
    public static final int ucrop_layout_animation_fall_down = 0x7f010061;
    public static final int ucrop_loader_circle_path = 0x7f010062;
    public static final int ucrop_loader_circle_scale = 0x7f010063;

    /**
     * The private constructor leaves static access as the only use, for example R$anim.fade_in,
     * which compiles to the literal 0x7f010034.
     */
    private R$anim() {
    }
}
