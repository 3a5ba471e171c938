package com.syreren.haohuo;

/** Boolean resources */
public final class R$bool {
	/**
	 * Type 0x0c holds three boolean entries, with indices 0 to 2.
	 */
	public static final int default_circle_indicator_centered = 0x7f0c0000;
	public static final int default_circle_indicator_snap = 0x7f0c0001;
	public static final int default_title_indicator_selected_bold = 0x7f0c0002;
}
