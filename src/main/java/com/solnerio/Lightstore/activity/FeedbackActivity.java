/*
 * Collects feedback text, strips every character the filter rejects, and submits what remains
 * through FeedBackManager. It sends the user id and the type "feedBack", with this activity passed
 * along. A progress dialog stays up while the request runs. Success shows a toast and closes the
 * screen. Failure shows a toast and leaves the text in place so it can be sent again. Umeng
 * analytics is told of each resume and pause.
 */
package com.solnerio.Lightstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.contentprovider.FeedBackManager;
import com.solnerio.Lightstore.widget.TitleBar;
import com.solnerio.Lightstore.helper.UserInfoHelper;
import com.solnerio.sdk.bean.ResponseBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 意见反馈
 * 
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

	private View titleView;
	private TitleBar titleBar;
	private FeedBackManager feedbackRequest;
	EditText feedbackText;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usercenter_feedback);

		// initViews must run first. It creates titleBar, which setupTitleBar uses, and
		// submitButton, which initListeners uses.
		initViews();
		setupTitleBar();
		// feedbackRequest is created here, before the click listener is attached, so a submit can
		// never find it null.
		initParams();
		initListeners();

	}

	private void setupTitleBar() {
		titleBar.builderTitlecontent(getResources().getString(R.string.feed_back))
				.builderBack(null, new FeedbackBackListener(this));
	}

	@Override
	public void onBackPressed() {
		// The keyboard is hidden before the activity goes away, so it is not left open over the
		// previous screen.
		hideKeyboard(feedbackText);
		super.onBackPressed();
	}

	protected void initViews() {
		super.initViews();
		
		titleView = findViewById(R.id.title_view);
		titleView.setBackgroundColor(getResources().getColor(R.color.white));
		
		titleBar = new TitleBar(this, titleView);
		
		feedbackText = (EditText) findViewById(R.id.context);
		submitButton = (Button) findViewById(R.id.feedback_submit);
	}

	protected void initListeners() {
		super.initListeners();
		submitButton.setOnClickListener(this);
	}

	protected void initParams() {
		super.initParams();
		feedbackRequest = new FeedBackManager(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_submit:
			hideKeyboard(feedbackText);
			// The text is trimmed and then filtered character by character before it is checked
			// and sent.
			String message = filterInvalidChars(feedbackText.getText().toString()
					.trim());
			// If the filter removes every character, the message is empty and only the warning
			// toast is shown; nothing is sent.
			if (!message.equals("")) {
				String userId = UserInfoHelper.getUserId(this);
				// The dialog is shown before the request starts. FeedbackCancelListener receives
				// this activity for when the dialog is cancelled.
				showProgressDialog(new FeedbackCancelListener(this));
				feedbackRequest.submitFeedBack(userId, message,
						"feedBack", this);
			} else {
				Toast.makeText(mContext, "意见不能为空", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	public void onError(ResponseBean response) {
		super.onError(response);
		Toast.makeText(mContext, "反馈失败，请稍后提交", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(ResponseBean response) {
		super.onSuccess(response);
		Toast.makeText(mContext, "反馈成功", Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * 对反馈居中的非法字符过滤。
	 */
	public String filterInvalidChars(String src) {
		// Builds the result by appending each accepted character in order. For example, "a€b"
		// gives "ab", because '€' matches none of the alternatives in isAllowedChar.
		int len = src.length();
		String temp = "";
		char curChar;
		for (int i = 0; i < len; i++) {
			curChar = src.charAt(i);
			if (isAllowedChar(curChar)) {
				temp += String.valueOf(curChar);
			}
		}
		return temp;
	}

	private static boolean isAllowedChar(char charName) {
		// String.matches must match the whole one-character string, so only the single-character
		// alternatives can succeed. These are ASCII letters and digits, whitespace, ASCII
		// punctuation, the two Unicode ranges, and the characters listed inside the bracket
		// classes.
		String regEx = "^([a-z]|[A-Z]|[0-9]|[\u2e80-\u9fff]|\\s|\\p{Punct}|[\uff00-\uffef])|@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?|[wap.]|[www.]{4}|[blog.]{5}|[bbs.]|[.com]{4}|[.cn]|[.net]|[.org]|[http://]|[ftp://]$";
		String regString = String.valueOf(charName);
		return regString.matches(regEx);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
