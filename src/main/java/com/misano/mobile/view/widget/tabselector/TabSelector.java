/*
 * Builds a horizontal strip of equal-width text tabs from a list of titles and shows one tab at a
 * time in the selected color and size. The constructors read the styling once from XML attributes
 * and fall back to defaults when an attribute is absent. setupTabs rebuilds the children and
 * selects the first tab. A click listener shared by all tabs sends taps to selectTab, which moves
 * the selected styling from the tab held in tabViewSelected to the new one.
 */
package com.misano.mobile.view.widget.tabselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yuanqi.hati.R;

public class TabSelector extends LinearLayout {
	/**
	 * Only the first tab gets the left background and only the second gets the right one; tabs
	 * after the second get no background.
	 */
	private int tabLeftBgRes, tabRightBgRes, textMarginTop;
	
	private int normalTextColor, selTextColor;
	/**
	 * These are pixel sizes, applied with COMPLEX_UNIT_PX so they are not scaled a second time as
	 * sp.
	 */
	private int normalTextSize, selTextSize;
	/**
	 * This is null until the first selectTab call. After removeAllViews it still points at the old
	 * child until the next selection.
	 */
	private TextView tabViewSelected;
	private OnTabSelectListener onTabSelectListener;
	
	/**
	 * Taps on the tab that is already selected are ignored, so its styling is not applied again.
	 */
	private OnClickListener onTabClickListener = view -> {
		TextView tabView = (TextView) view;
		if (tabView == tabViewSelected) {
			return;
		}
		selectTab(tabView);
	};
	
	public TabSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}
	
	public TabSelector(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}
	
	/**
	 * Attributes are read by raw index into the TabSelector styleable, with a default for each
	 * one; for example, textMarginTop falls back to the dp_20 dimension in pixels.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, com.yuanqi.hati.R.styleable.TabSelector);
		// both backgrounds are read from the same attribute index
		tabLeftBgRes = array.getResourceId(4, R.drawable.selector_left_gift_record_btn);
		tabRightBgRes = array.getResourceId(4, R.drawable.selector_right_gift_record_btn);
		
		// The default unselected color is white with alpha 0x80, about half opacity.
		normalTextColor = array.getColor(0, 0x80FFFFFF);
		selTextColor = array.getColor(2, Color.WHITE);
		
		normalTextSize = array.getDimensionPixelSize(1, context.getResources().getDimensionPixelSize(com.misano.core.R.dimen.dp_16));
		selTextSize = array.getDimensionPixelSize(3, context.getResources().getDimensionPixelSize(com.misano.core.R.dimen.dp_20));
		textMarginTop = array.getDimensionPixelSize(5, context.getResources().getDimensionPixelSize(com.misano.core.R.dimen.dp_20));
		
		// This returns the TypedArray to its pool, so no reads may follow.
		array.recycle();
		this.setOrientation(HORIZONTAL);
	}
	
	/**
	 * The new tab is styled first and the previous one is reset afterwards. If the same view were
	 * passed, the reset would undo the selection, which is why the click listener filters out that
	 * case.
	 */
	private void selectTab(TextView tabViewSelected) {
		// 选中当前
		tabViewSelected.setSelected(true);
		tabViewSelected.setTextColor(selTextColor);
		tabViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, selTextSize);
		
		// 之前的置为未选中
		if (this.tabViewSelected != null) {
			this.tabViewSelected.setSelected(false);
			this.tabViewSelected.setTextColor(normalTextColor);
			this.tabViewSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
		}
		
		int index = Integer.valueOf(tabViewSelected.getTag().toString());//当前选中下标
		this.tabViewSelected = tabViewSelected;
	}
	
	public void setOnTabSelectListener(OnTabSelectListener listener) {
	}
	
	/**
	 * Replaces every existing tab; null or empty titles leave the strip empty.
	 */
	public void setupTabs(String... titles) {
		if (getChildCount() != 0) {
			this.removeAllViews();
		}
		
		if (titles == null || titles.length <= 0) {
			return;
		}
		for (int i = 0; i < titles.length; i++) {
			TextView tabView = new TextView(getContext());
			tabView.setTag(i);
			// Zero width with weight 1 makes the tabs share the width equally; with three titles,
			// each tab gets one third.
			tabView.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
			// Bottom padding combined with bottom gravity places the text textMarginTop pixels
			// above the tab's lower edge.
			tabView.setPaddingRelative(0, 0, 0, textMarginTop);
			tabView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			if (i == 0) {
				tabView.setBackgroundResource(tabLeftBgRes);
			} else if (i == 1) {
				tabView.setBackgroundResource(tabRightBgRes);
			}
			
			tabView.setText(titles[i]);
			tabView.setTextColor(normalTextColor);
			tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
			tabView.setOnClickListener(onTabClickListener);
			addView(tabView);
			// Selecting right after addView makes the first tab selected on every rebuild and
			// deselects the tab that was selected before.
			if (i == 0) {
				selectTab(tabView);
			}
		}
		
	}
	
	public interface OnTabSelectListener {
	}
} // end TabSelector
