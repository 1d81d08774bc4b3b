/*
 * Shows a goods item's grouped parameters as rows of text built in code. onCreateView inflates the
 * layout and keeps its LinearLayout. showParams then clears that container and, for each group,
 * adds a title and name/value rows, separated by the dividers and spacers the create helpers make.
 * showParams needs onCreateView to have run first, because container is null until then.
 */
package com.solnerio.Lightstore.contentprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeParamsBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTypeParamsModuleBean;
import com.solnerio.sdk.utils.ToolUtil;

import java.util.List;

@SuppressLint({ "NewApi", "ValidFragment" })
public class GoodsParamsFragment extends Fragment implements View.OnTouchListener
{

	// Set in onCreateView and refilled on each showParams call.
	private LinearLayout container;
	private Context context;
	private View rootView;
	// Overwritten by each createItemText call, so it holds only the latest item.
	private TextView itemTextView;

	public GoodsParamsFragment(Context context)
	{
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.goods_fragment_2, container, false);
		rootView.setOnTouchListener(this);
		this.container = (LinearLayout) rootView.findViewById(R.id.goods_fragment_container);

		return rootView;
	}

	// isdata and isname both true give an attribute name indented 17dp; isdata alone gives a group
	// title indented 15dp; isdata false gives a value with a 15dp right margin. All items get 5dp
	// top and bottom margins, a 48dp minimum height and 14sp text.
	private TextView createItemText(boolean isdata, boolean isname)
	{
		// Inflating with a null parent drops the layout's root params, so params are built by hand
		// below.
		itemTextView = (TextView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.goods_fragment_item, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		itemTextView.setMinHeight(ToolUtil.dip2px(context, 48));
		if (isdata)// 是title
		{
			if (isname) // 参数名称
			{
				params.setMargins(ToolUtil.dip2px(context, 17), ToolUtil.dip2px(context, 5), 0,
						ToolUtil.dip2px(context, 5));
			}
			else
			// 参数分组标题
			{
				params.setMargins(ToolUtil.dip2px(context, 15), ToolUtil.dip2px(context, 5), 0,
						ToolUtil.dip2px(context, 5));
			}

		}
		else
		// 参数内容
		{
			params.setMargins(0, ToolUtil.dip2px(context, 5), ToolUtil.dip2px(context, 15),
					ToolUtil.dip2px(context, 5));
		}

		params.gravity = Gravity.CENTER_VERTICAL;
		itemTextView.setLayoutParams(params);
		itemTextView.setTextSize(14);
		return itemTextView;
	}

	// One-pixel line: isItem true indents it 15dp on the left, false spans the full width.
	private View createDivider(boolean isItem)
	{
		View view = new View(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);

		if (isItem)// item之间的分割线
		{
			params.setMargins(ToolUtil.dip2px(context, 15), 0, 0, 0);
		}
		else
		// 参数之间的分割线
		{
			params.setMargins(0, 0, 0, 0);
		}
		// The height is one raw pixel, not dp, so the line stays one pixel thick at every density.
		params.height = 1;
		view.setLayoutParams(params);
		view.setBackgroundColor(context.getResources().getColor(R.color.view_line));
		return view;
	}

	// A 10dp bg_color band that separates groups.
	private View createSpacer()
	{
		View view = new View(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ToolUtil.dip2px(context, 10));
		view.setLayoutParams(params);
		view.setBackgroundColor(context.getResources().getColor(R.color.bg_color));
		return view;
	}

	// A null bean only empties the container. Each group adds a full divider, a title, an indented
	// divider plus a row per attribute, then a full divider and a spacer. For example, a group
	// with two attributes adds eight views after the leading spacer.
	public void showParams(GoodsTypeParamsModuleBean goodsTypeParamModuleBean)
	{

		container.removeAllViews();
		if (goodsTypeParamModuleBean != null)
		{
			container.addView(createSpacer());
			// 参数名称
			List<GoodsTypeParamsBean.Info> list = goodsTypeParamModuleBean.getProperties();
			for (int i = 0; i < list.size(); i++)
			{
				container.addView(createDivider(false));
				// 参数名称
				TextView titleView = createItemText(true, false);
				titleView.setText(list.get(i).getName());
				container.addView(titleView);
				// Each value entry is a map read by the keys name and value, with each value cast
				// to String.
				for (int n = 0; n < list.get(i).getValue().size(); n++)
				{
					// 参数属性名
					TextView attrName = createItemText(true, true);
					attrName.setText((String) list.get(i).getValue().get(n).get("name"));
					TextView attrValue = createItemText(false, false);
					attrValue.setText((String) list.get(i).getValue().get(n).get("value"));
					LinearLayout contentLinearLayout = createRow(attrName, attrValue);
					container.addView(createDivider(true));
					container.addView(contentLinearLayout);
				}
				container.addView(createDivider(false));
				container.addView(createSpacer());
			}
		}

	}

	private LinearLayout createRow(TextView name, TextView value)
	{
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setLayoutParams(linearLayoutParams);
		name.setTextColor(context.getResources().getColor(R.color.fragments_color));
		// Setting a fixed 100dp width after creation lines every value up at the same offset.
		name.getLayoutParams().width = ToolUtil.dip2px(context, 100);
		value.setTextColor(context.getResources().getColor(R.color.black));
		name.setTextSize(14);
		value.setTextSize(14);
		linearLayout.addView(name);
		linearLayout.addView(value);
		return linearLayout;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		return true; // 吃掉所有点击事件，防止穿透
	}
}
