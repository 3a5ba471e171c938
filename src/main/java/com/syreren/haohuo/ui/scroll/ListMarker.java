package com.syreren.haohuo.ui.scroll;

/**
 * 标记接口
 */
public interface ListMarker {

}
