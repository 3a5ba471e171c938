/*
 * A product cell for paired shop listings. bind takes a ShopItemHolder and shows its OrderInfo
 * title, price and source as HTML-styled text. It also loads the image at full width and the given
 * height, then attaches a DoubleshopClickListener. The whole inflated layout is the click area, so
 * a tap anywhere on it opens the item. context, goods, model and refer are package-private so that
 * listener can read them.
 */
package com.syreren.haohuo.ui.group.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.model.OrderInfo;
import com.syreren.haohuo.ui.group.banner.ShopItemHolder;

public class DoubleshopItemView extends FrameLayout {

	private static final String TAG = DoubleshopItemView.class.getSimpleName();
	
	/** Can access from inner class */
	Context context;
	
	private ImageView image;
	private TextView nameText;
	private TextView priceText;
	private TextView extraText;
	
	OrderInfo goods;
	
	ShopItemHolder model;

	private boolean loaded;

	private String imageUrl;
	
    private View clickArea;
	
	String refer;


	public DoubleshopItemView(Context context) {
		super(context);
		initView(context);
	}

	public DoubleshopItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public DoubleshopItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		
        // The inflated root serves as the click area; it has no parent, so addView attaches it
        // below.
        clickArea = LayoutInflater.from(context).inflate(R.layout.double_shop_item_view, null, false);
        
        image = (ImageView)clickArea.findViewById(R.id.ushop_item_icon);
        
        nameText = (TextView)clickArea.findViewById(R.id.ushop_item_name);
        priceText = (TextView)clickArea.findViewById(R.id.ushop_item_price);
        extraText = (TextView)clickArea.findViewById(R.id.ushop_item_source);
        
        addView(clickArea);
	}
	
	public void bind(final ShopItemHolder model, int imageHeight) {
		this.model = model;
		// model and its shop item must be non-null; goods is replaced on every bind.
		goods =this.model.getShopItem();
		clickArea.setOnClickListener(new DoubleshopClickListener(this));
		ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
		layoutParams.width = LayoutParams.MATCH_PARENT;
		layoutParams.height = imageHeight;
		image.setLayoutParams(layoutParams);
		
		// Each string is parsed as HTML, so markup in the title, price description and source
		// shows as styled text.
		nameText.setText(Html.fromHtml(goods.getTitle()));
		priceText.setText(Html.fromHtml(goods.getPriceDesc()));
		extraText.setText(Html.fromHtml(goods.getSource()));
		 
		loaded = false;
		imageUrl = goods.getImage().imagePath;
	
		// The image is reloaded on every bind, and no load listener is passed.
		ImageDisplayer.display(image,imageUrl);

	}
	
	public void recycle() {

	}

	public String getRefer() {
		return refer;
	}

	public void setRefer(String refer) {
		this.refer = refer;
	}
	
	
}
