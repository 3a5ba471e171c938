/*
 * Map limited in size that evicts its eldest entry when an insertion pushes the size above
 * maxSize.
 */
package com.syreren.haohuo.util;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"FieldCanBeLocal", "serial"})
public class LruCache<K, V> extends LinkedHashMap<K, V> {
	private final int maxSize;
	
	/**
	 * 简易的容量受限缓存, 继承LinkedHashMap并重写removeEldestEntry(),
	 * 元素个数超过maxSize时自动移除最旧的元素
	 * @param initialCapacity 初始容量
	 * @param maxSize 最大元素个数, 不大于0时取1000
	 */
	public LruCache(int initialCapacity, int maxSize) {
		// The insertion-order LinkedHashMap constructor is used, so eviction removes the oldest
		// inserted key, not the least recently read one.
		super(initialCapacity);
		if (maxSize <= 0) {
			this.maxSize = 1000;
		} else {
			this.maxSize = maxSize;
		}
	}
	
	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// 返回true时, LinkedHashMap在插入后会自动移除一个最旧的元素
		return size() > maxSize;
	}

}
