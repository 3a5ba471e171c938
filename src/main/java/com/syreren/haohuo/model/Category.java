/*
 * Immutable image description: a path plus a width and a height, set once in the constructor.
 */
package com.syreren.haohuo.model;

/**
 * An image with its size.
 */
public class Category {

    public final String imagePath;
    public final int width;
    public final int height;

    public Category(String imagePath, int width, int height) {
        this.imagePath = imagePath;
        this.width = width;
        this.height = height;
    }
}
