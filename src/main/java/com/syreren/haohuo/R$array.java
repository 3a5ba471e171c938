package com.syreren.haohuo;

/** Array resources */
public final class R$array {
	/**
	 * This is the only entry of type 0x09, so its entry index is 0x0000.
	 */
	public static final int emails = 0x7f090000;
}
