/*
 * Shows a goods item's user reviews under five tabs (all, high, middle, low, only_show). Tab
 * clicks and pull-down refresh ask GoodsRepository for a first page with a filter and a string
 * flag; onSuccess matches the flag and replaces the adapter's list, while flags ending in _more
 * append to it and advance a page counter. The all_comment response also fills the five count
 * labels. Each handled or failed response posts message 1 to UserCommentHandler, and initParams
 * must run in onCreate so commentProvider exists before any click or refresh uses it.
 */
package com.solnerio.Lightstore.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.adapter.UserCommentAdapter;
import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;
import com.solnerio.Lightstore.contentprovider.GoodsRepository;
import com.solnerio.Lightstore.widget.TitleBar;
import com.solnerio.Lightstore.views.pullview.AbPullToRefreshView;
import com.solnerio.sdk.bean.ResponseBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户评价activity
 */
public class UserCommentActivity extends BaseActivity implements View.OnClickListener 
{
	private TitleBar titleBar; 
	private View titleView; 
	private View noCommentLayout; 
	private TextView noCommentText; 
	private ListView commentListView; 
	private UserCommentAdapter commentAdapter; 
	/**
	 * countTexts, tabTexts and tabLines are parallel arrays of five views in the same tab order,
	 * indexed 0 (all) to 4 (only_show).
	 */
	private TextView countTexts[]; 
	private TextView tabTexts[]; 
	private TextView tabLines[];  
	/**
	 * Initial list given to the adapter; onSuccess later points the adapter at the lists the
	 * server returns.
	 */
	private List<ReviewsBean.commentList> comments = new ArrayList<ReviewsBean.commentList>();
	/**
	 * Shared empty list the adapter is pointed at when a first-page response carries no comment
	 * list, so the size check in onSuccess never reads a null list.
	 */
	private List<ReviewsBean.commentList> emptyComments = new ArrayList<ReviewsBean.commentList>(); 
	/**
	 * 1-based tab number (1 all, 2 high, 3 middle, 4 low, 5 only_show), one more than the 0-based
	 * index passed to selectTab; CommentRefreshListener reads it to choose what to reload.
	 */
	int selectedTab=1; 
	/**
	 * Page size sent with every request made by this class and by CommentRefreshListener.
	 */
	int pageSize = 10;  
	int allOffset=0; 
	int satisfactionOffset = 0; 
	int ordinaryOffset = 0; 
	int yawpOffset = 0; 
	int elegantOffset = 0;  
	/**
	 * Page counters start at 1 and each is incremented by every matching _more response in
	 * onSuccess, even one that has no comments.
	 */
	int allPage =1; 
	int satisfactionPage = 1; 
	int ordinaryPage = 1; 
	int yawpPage= 1; 
	int elegantPage = 1;
	/**
	 * Package-visible so the listener classes in this package can issue requests with it; it is
	 * created in initParams.
	 */
	GoodsRepository commentProvider;
	AbPullToRefreshView refreshView;
	String goodsId;
	ReviewsBean.commentLeveLcount levelCount;
	/**
	 * Every response path here and CommentRefreshListener post message 1 to this handler; what it
	 * does with it is decided in UserCommentHandler.
	 */
	Handler handler = new UserCommentHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_comment);
		// goodsId comes from the launching intent and is sent with every comment request.
		goodsId = getIntent().getStringExtra("goodsId");
		// Order matters: initViews creates the title bar, refresh view and adapter that the next
		// calls use, and initParams runs last so the first request starts only after the list and
		// listeners are in place.
		initViews();
		setupTitleBar();
		initListeners();
		initParams();
	}
	
	private void setupTitleBar() {
		titleBar
				.builderTitlecontent(getResources().getString(R.string.customer_evaluation))
				.builderBack(null,
						null);
	}
	
	@Override
	protected void initViews() 
	{
		super.initViews();
		titleView=findViewById(R.id.title_view);
		titleView.setBackgroundColor(getResources().getColor(R.color.white));
		titleBar = new TitleBar(this, titleView);
		noCommentLayout = findViewById(R.id.no_comment_layout);
		noCommentText = (TextView)findViewById(R.id.no_comment_textView);
		commentListView = (ListView)findViewById(R.id.list_comment);
		refreshView = (AbPullToRefreshView) findViewById(R.id.user_comment_sv_group);
		countTexts = new TextView[5];
		countTexts[0] = (TextView)findViewById(R.id.all_mnumber);
		countTexts[1] = (TextView)findViewById(R.id.satisfactiony_mnumber);
		countTexts[2] = (TextView)findViewById(R.id.ordinary_mnumber);
		countTexts[3] = (TextView)findViewById(R.id.yawp_mnumber);
		countTexts[4] = (TextView)findViewById(R.id.elegant_mnumber);
		tabTexts = new TextView[5];
		tabTexts[0] = (TextView)findViewById(R.id.all_comment);
		tabTexts[1] = (TextView)findViewById(R.id.satisfactiony_btn);
		tabTexts[2] = (TextView)findViewById(R.id.ordinary_btn);
		tabTexts[3] = (TextView)findViewById(R.id.yawp_btn);
		tabTexts[4] = (TextView)findViewById(R.id.elegant_btn);
		tabLines = new TextView[5];
		tabLines[0] = (TextView)findViewById(R.id.all_line);
		tabLines[1] = (TextView)findViewById(R.id.satisfactiony_line);
		tabLines[2] = (TextView)findViewById(R.id.ordinary_line);
		tabLines[3] = (TextView)findViewById(R.id.yawp_line);
		tabLines[4] = (TextView)findViewById(R.id.elegant_line);
		findViewById(R.id.all_commment_linear).setOnClickListener(this);
		findViewById(R.id.satisfactiony_linear).setOnClickListener(this);
		findViewById(R.id.ordinary_linear).setOnClickListener(this);
		findViewById(R.id.yawp_linear).setOnClickListener(this);
		findViewById(R.id.elegant_linear).setOnClickListener(this);
		// The adapter starts on the comments field; later responses change the adapter's comments
		// reference directly.
		commentAdapter = new CommentAdapter(this, this, comments);
		commentListView.setAdapter(commentAdapter);
	}

	@Override
	public void onSuccess(ResponseBean response) 
	{
		super.onSuccess(response);
		// TextUtils.equals is null-safe, so a null flagId matches none of these literals and falls
		// through to the empty-state check only.
		if(TextUtils.equals(response.flagId, "all_comment"))
		{
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments = bean.getComment_list();
			}
			else
			{
				commentAdapter.comments = emptyComments;
			}
			// Counts come only with the all_comment response, so the labels keep their last values
			// while other tabs are shown.
			if(bean.getComment_level_count() != null)
			{
				levelCount = bean.getComment_level_count();
				String high = levelCount.getHigh();
				String middle = levelCount.getMiddle();
				String low = levelCount.getLow();
				String elegant = levelCount.getOnly_show();
				int allNum = 0;
				int satisfactionNum = 0;
				int ordinaryNum = 0;
				int yawpNum = 0;
				// A null or empty count stays 0; a non-numeric string makes Integer.parseInt throw
				// NumberFormatException.
				if(high != null && !high.equals(""))
				{
					satisfactionNum = Integer.parseInt(levelCount.getHigh());
				}
				if(middle != null && !middle.equals(""))
				{
					ordinaryNum = Integer.parseInt(levelCount.getMiddle());
				}
				if(low != null && !low.equals(""))
				{
					yawpNum = Integer.parseInt(levelCount.getLow());
				}
				// The all label is high plus middle plus low; only_show is not added. Example:
				// high "8", middle "2", low "" give 8, 2 and 0, and the all label shows 10.
				allNum = satisfactionNum + ordinaryNum + yawpNum;
				countTexts[0].setText(allNum + "");
				countTexts[1].setText(satisfactionNum + "");
				countTexts[2].setText(ordinaryNum + "");
				countTexts[3].setText(yawpNum + "");
				// The only_show count is shown as the raw string without parsing, falling back to
				// "0" when it is null or empty.
				if(elegant != null && !elegant.equals(""))
				{
					countTexts[4].setText(elegant);
				}
				else
				{
					countTexts[4].setText("0");
				}
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		// The next four branches differ only in the flag they match; each replaces the list
		// without touching the counts, so whichever of them handles a tab's response, the same
		// thing is shown.
		if(TextUtils.equals(response.flagId, "satisfactiony_comment"))
		{
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments = bean.getComment_list();
			}
			else
			{
				commentAdapter.comments = emptyComments;
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "ordinary_comment"))
		{
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments = bean.getComment_list();
			}
			else
			{
				commentAdapter.comments = emptyComments;
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "yawp_comment"))
		{
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments = bean.getComment_list();
			}
			else
			{
				commentAdapter.comments = emptyComments;
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "elegant_comment"))
		{
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments = bean.getComment_list();
			}
			else
			{
				commentAdapter.comments = emptyComments;
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		// Runs after the replace branches and before the _more branches, so for a _more response
		// it checks the list as it was before the new page is appended.
		if(commentAdapter.comments.size() == 0)
		{
			noCommentLayout.setVisibility(View.VISIBLE);
			// Tab 1 gets the message that no buyer has posted a review yet; the other tabs get the
			// one saying no reviews of this kind exist yet.
			if(selectedTab == 1)
			{
				noCommentText.setText("暂时还没有买家发表评论！");
			}
			else
			{
				noCommentText.setText("暂时还没有买家发表此类评论！");
			}
		}
		else
		{
			noCommentLayout.setVisibility(View.GONE);
		}
		// Load-more responses raise the page counter, append the new comments to the current list,
		// and show a "no more data" toast instead when the list is null.
		if(TextUtils.equals(response.flagId, "all_comment_more"))
		{
			allPage++;
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments.addAll(bean.getComment_list());
			}
			else
			{
				Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		// The remaining _more branches repeat the all branch, each with its own page counter.
		if(TextUtils.equals(response.flagId, "satisfactiony_comment_more"))
		{
			satisfactionPage++;
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments.addAll(bean.getComment_list());
			}
			else
			{
				Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "ordinary_comment_more"))
		{
			ordinaryPage++;
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments.addAll(bean.getComment_list());
			}
			else
			{
				Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "yawp_comment_more"))
		{
			yawpPage++;
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments.addAll(bean.getComment_list());
			}
			else
			{
				Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
		if(TextUtils.equals(response.flagId, "elegant_comment_more"))
		{
			elegantPage++;
			ReviewsBean bean = (ReviewsBean)response.data;
			if(bean.getComment_list() != null)
			{
				commentAdapter.comments.addAll(bean.getComment_list());
			}
			else
			{
				Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
			}
			commentAdapter.notifyDataSetChanged();
			handler.sendEmptyMessageDelayed(1, 500);
		}
	}

	@Override
	public void onError(ResponseBean bean) 
	{
		// Posts message 1 before the superclass error handling, just as handled successful
		// responses do.
		handler.sendEmptyMessageDelayed(1, 500);
		super.onError(bean);
	}
	
	@Override
	protected void initParams() 
	{
		super.initParams();
		// selectedTab is still 1 when onCreate calls this, so the repository is created and the
		// all tab's first page is requested; the click and refresh paths call commentProvider
		// without a null check.
		if(selectedTab==1)
		{
			commentProvider = new GoodsRepository(this);
			commentProvider.getComments(goodsId, pageSize, 0,null, "all_comment", this);
		}
	}

	@Override
	protected void initListeners() 
	{
		super.initListeners();
		// Pull-down reloads the current tab's first page; pull-up is handled by
		// UserCommentLoadMoreListener.
		refreshView.setOnHeaderRefreshListener(new CommentRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new UserCommentLoadMoreListener(this));
	}

	@Override
	public void onClick(View v) 
	{
		// Scrolls the list back to the top before the new tab's data arrives.
		commentListView.setSelection(0); 
		switch (v.getId()) 
		{
		// Each case highlights the 0-based tab, stores the 1-based selectedTab and requests offset
		// 0 with that tab's filter. The middle tab sends flag yawp_comment and the low tab sends
		// ordinary_comment; both reach replace branches that behave the same.
		case R.id.all_commment_linear:
			selectTab(0);
			selectedTab = 1;
			commentProvider.getComments(goodsId, pageSize, 0,null, "all_comment", this);
			break;
		case R.id.satisfactiony_linear:
			selectTab(1);
			selectedTab = 2;
			commentProvider.getComments(goodsId, pageSize, 0, "high", "satisfactiony_comment", this);
			break;
		case R.id.ordinary_linear:
			selectTab(2);
			selectedTab = 3;
			commentProvider.getComments(goodsId, pageSize, 0, "middle", "yawp_comment", this);
			break;
		case R.id.yawp_linear:
			selectTab(3);
			selectedTab = 4;
			commentProvider.getComments(goodsId, pageSize, 0, "low", "ordinary_comment", this);
			break;
		case R.id.elegant_linear:
			selectTab(4);
			selectedTab = 5;
			commentProvider.getComments(goodsId, pageSize, 0, "only_show", "elegant_comment", this);
			break;
		default:
			break;
		} 
	} 
	
	private void selectTab(int position) 
	{
		// Loops over countTexts.length and indexes the other two arrays with it; the chosen index
		// gets red text and the line_true colour, every other index comment_text_color and
		// line_false, and a position outside 0 to 4 highlights no tab.
		for (int n = 0; n < countTexts.length; n++) 
		{
			if (n == position) 
			{
				countTexts[n].setTextColor(getResources().getColor( R.color.red));
				tabTexts[n].setTextColor(getResources().getColor( R.color.red));
				tabLines[n].setBackgroundColor(getResources().getColor( R.color.line_true)); 
			} 
			else
			{
				countTexts[n].setTextColor(getResources().getColor(R.color.comment_text_color));
				tabTexts[n].setTextColor(getResources().getColor(R.color.comment_text_color));
				tabLines[n].setBackgroundColor(getResources().getColor( R.color.line_false)); 
			} 
		} 
	} 
	
	@Override
	public void onResume() {
		super.onResume();
		// Reports the screen's resume and pause to Umeng analytics via MobclickAgent.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}
