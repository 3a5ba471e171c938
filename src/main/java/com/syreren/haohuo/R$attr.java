package com.syreren.haohuo;

/** Attribute resources */
public final class R$attr {
	/**
	 * Attribute IDs share the prefix 0x7f01, and their indices follow declaration order rather
	 * than the alphabetical order of these fields. For example, stl_indicatorAlwaysInCenter is
	 * 0x0000 while indicatorMaxItems is 0x0038.
	 */
	public static final int centered = 0x7f010022;
	public static final int clipPadding = 0x7f01002a;
	public static final int fillColor = 0x7f010023;
	public static final int footerColor = 0x7f01002b;
	public static final int footerIndicatorHeight = 0x7f01002e;
	public static final int footerIndicatorStyle = 0x7f01002d;
	public static final int footerIndicatorUnderlinePadding = 0x7f01002f;
	public static final int footerLineHeight = 0x7f01002c;
	public static final int footerPadding = 0x7f010030;
	public static final int indicatorMaxItems = 0x7f010038;
	public static final int indicatorTextPadding = 0x7f010037;
	public static final int orientation = 0x7f010025;
	public static final int pageColor = 0x7f010024;
	public static final int radius = 0x7f010026;
	public static final int scrollableChildId = 0x7f01001d;
	public static final int selectedBold = 0x7f010032;
	public static final int selectedColor = 0x7f010031;
	public static final int snap = 0x7f010027;
	/**
	 * The stl_ attributes take the contiguous indices 0x00 to 0x1c, and scrollableChildId follows
	 * at 0x1d.
	 */
	public static final int stl_clickable = 0x7f01001a;
	public static final int stl_customTabTextLayoutId = 0x7f010017;
	public static final int stl_customTabTextViewId = 0x7f010018;
	public static final int stl_defaultTabBackground = 0x7f010011;
	public static final int stl_defaultTabTextAllCaps = 0x7f010012;
	public static final int stl_defaultTabTextColor = 0x7f010013;
	public static final int stl_defaultTabTextHorizontalPadding = 0x7f010015;
	public static final int stl_defaultTabTextMinWidth = 0x7f010016;
	public static final int stl_defaultTabTextSize = 0x7f010014;
	public static final int stl_distributeEvenly = 0x7f010019;
	public static final int stl_dividerColor = 0x7f01000e;
	public static final int stl_dividerColors = 0x7f01000f;
	public static final int stl_dividerThickness = 0x7f010010;
	public static final int stl_drawDecorationAfterTab = 0x7f01001c;
	public static final int stl_indicatorAlwaysInCenter = 0x7f010000;
	public static final int stl_indicatorColor = 0x7f010005;
	public static final int stl_indicatorColors = 0x7f010006;
	public static final int stl_indicatorCornerRadius = 0x7f010009;
	public static final int stl_indicatorGravity = 0x7f010004;
	public static final int stl_indicatorInFront = 0x7f010002;
	public static final int stl_indicatorInterpolation = 0x7f010003;
	public static final int stl_indicatorThickness = 0x7f010007;
	public static final int stl_indicatorWidth = 0x7f010008;
	public static final int stl_indicatorWithoutPadding = 0x7f010001;
	public static final int stl_overlineColor = 0x7f01000a;
	public static final int stl_overlineThickness = 0x7f01000b;
	public static final int stl_titleOffset = 0x7f01001b;
	public static final int stl_underlineColor = 0x7f01000c;
	public static final int stl_underlineThickness = 0x7f01000d;
	public static final int strokeColor = 0x7f010028;
	public static final int strokeWidth = 0x7f010029;
	public static final int textColor = 0x7f010033;
	public static final int textSize = 0x7f010034;
	public static final int titlePadding = 0x7f010035;
	public static final int topPadding = 0x7f010036;
	/**
	 * The vpi*Style attributes take 0x1e to 0x21, between the stl_ block and the indicator
	 * attributes that start at 0x22.
	 */
	public static final int vpiCirclePageIndicatorStyle = 0x7f01001e;
	public static final int vpiTabPageIndicatorStyle = 0x7f010020;
	public static final int vpiTabTextStyle = 0x7f010021;
	public static final int vpiTitlePageIndicatorStyle = 0x7f01001f;
}
