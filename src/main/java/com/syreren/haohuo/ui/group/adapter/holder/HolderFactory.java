/*
 * Maps each GroupItemBase subclass to its holder class, creates and inflates holders by
 * reflection, and turns holder classes into the view type numbers the adapter uses. The order of
 * holderClasses fixes each type number, and getHolderClass decides which holder an item gets. A
 * new row type needs an entry in both.
 */
package com.syreren.haohuo.ui.group.adapter.holder;

import android.content.Context;

import com.syreren.haohuo.ui.group.banner.BannerCarouselBlock;
import com.syreren.haohuo.ui.group.banner.BannerCompactBlock;
import com.syreren.haohuo.ui.group.banner.BannerItem;
import com.syreren.haohuo.ui.group.banner.GroupHeaderSection;
import com.syreren.haohuo.ui.group.banner.GroupItemBase;
import com.syreren.haohuo.ui.group.banner.ShopItemBlock;
import com.syreren.haohuo.ui.group.banner.ShopItemPairBlock;

import java.util.ArrayList;
import java.util.List;

public class HolderFactory {
	
	/**
	 * List position is the view type index, so GoodsViewHolder is type 3 when the adapter has no
	 * headers.
	 */
	private static List<Class<? extends BaseLineViewHolder>> holderClasses = new ArrayList<Class<? extends BaseLineViewHolder>>();
	
	/**
	 * 需要加入对应的holder
	 */
	static{
		holderClasses.add(ImageTextViewHolder.class);
		holderClasses.add(MultiBannerViewHolder.class);
		holderClasses.add(DividerViewHolder.class);
		holderClasses.add(GoodsViewHolder.class);
		holderClasses.add(DoubleShopViewHolder.class);
		holderClasses.add(BannerViewHolder.class);
	}
	
	/**
	 * Returns null when the item's class has no holder or reflection fails, after printing the
	 * exception. newInstance needs an accessible no-argument constructor.
	 */
	public static BaseLineViewHolder createHolder(GroupItemBase item,Context context){
		try {
			if(getHolderClass(item)==null){
				return null;
			}
			BaseLineViewHolder holder =getHolderClass(item).newInstance();
			holder.inflate(context);
			return holder;
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} 
		return null;
	}
	/**
	 * 不同item的holder
	 */
	public static Class<? extends BaseLineViewHolder> getHolderClass(GroupItemBase item){
		Class<? extends BaseLineViewHolder> classHolder=null;
		if (item instanceof BannerItem) {
			classHolder=ImageTextViewHolder.class;
		} else if (item instanceof BannerCompactBlock) {
			classHolder=MultiBannerViewHolder.class;
		} else if (item instanceof GroupHeaderSection) {
			classHolder=DividerViewHolder.class;
		} else if (item instanceof ShopItemBlock) {
			classHolder=GoodsViewHolder.class;
		} else if (item instanceof ShopItemPairBlock) {
			classHolder=DoubleShopViewHolder.class;
		} else if (item instanceof BannerCarouselBlock) {
			classHolder=BannerViewHolder.class;
		}
		return classHolder;
	}
	
	public static int getTypeCount(){
		return holderClasses.size();
	}
	
	/**
	 * Gives -1 when the item's class maps to no holder, since the list holds no null.
	 */
	public static int getTypeIndex(GroupItemBase item){
		return holderClasses.indexOf(getHolderClass(item));
	}
}
