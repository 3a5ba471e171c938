/*
 * Enumerates three background styles as plain constants with no fields.
 */
package com.syreren.haohuo.ui.view;

public enum BackgroundTheme {
	ZUK, WEBUI_GREEN_BG, WEBUI_WHITE_BG
}
