/*
 * Marker interface declaring no methods; types implement it only as a label.
 */
package com.syreren.haohuo.ui.view;

public interface TagMarker {

}
