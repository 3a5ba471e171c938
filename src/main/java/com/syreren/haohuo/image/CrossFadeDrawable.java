/*
 * Two-layer TransitionDrawable that cross-fades from its first layer to its second, keeps every
 * layer's bounds equal to its own, and reports the second layer's hash code as its own.
 */
package com.syreren.haohuo.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

class CrossFadeDrawable extends TransitionDrawable {
    public CrossFadeDrawable(Drawable[] layers) {
        super(layers);
        super.setCrossFadeEnabled(true);
        // Layer 1 is read here, so the array needs at least two layers; setImageWithTransition
        // compares this hash to skip fading to the image already shown.
        secondLayerHash = super.getDrawable(1).hashCode();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
    	super.setBounds(left, top, right, bottom);
    	for (int i=0; i < super.getNumberOfLayers(); i++) {
    		super.getDrawable(i).setBounds(left, top, right, bottom);
    	}
    }
    
    int secondLayerHash = 0;
    @Override
    public int hashCode() {
        return secondLayerHash;
    }
}
