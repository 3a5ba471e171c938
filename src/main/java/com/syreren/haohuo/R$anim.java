package com.syreren.haohuo;

/** Animation resources */
public final class R$anim {
	/**
	 * Each ID is 0x7f (app package), 0x04 (this type), then a 16-bit entry index; here the indices
	 * run 0 to 8.
	 */
	public static final int adv_animation = 0x7f040000;
	public static final int com_lenovo_pay_anim_enter = 0x7f040001;
	public static final int com_lenovo_pay_anim_exit = 0x7f040002;
	public static final int popup_window_in = 0x7f040003;
	public static final int popup_window_out = 0x7f040004;
	public static final int slide_in_from_bottom = 0x7f040005;
	public static final int slide_in_from_top = 0x7f040006;
	public static final int slide_out_to_bottom = 0x7f040007;
	public static final int slide_out_to_top = 0x7f040008;
}
