/*
 * Declares 19 named int constants, all sharing the upper 16 bits 0x7f05 and running contiguously
 * from 0x7f050000 to 0x7f050012. They are compile-time constants, so callers hold their own copies
 * of these literals.
 */
package com.misano.framework;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050002;
    /**
     * The fifteen m3_sys_typescale entries run from 0x7f050003 to 0x7f050011. That is one entry
     * for each of the five groups body, display, headline, label and title in each of three sizes.
     */
    public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050003;
    public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050004;
    public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f050005;
    public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f050006;
    public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f050007;
    public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f050008;
    public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f050009;
    public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f05000a;
    public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f05000b;
    public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f05000c;
    public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f05000d;
    public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f05000e;
    public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f05000f;
    public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f050010;
    public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050011;
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050012;

    /**
     * Private, so the class is only a namespace for the constants above.
     */
    private R$bool() {
    }
}
