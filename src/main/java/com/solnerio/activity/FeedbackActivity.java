/*
 * Collects feedback text and submits it through UserCenterContentprovider, using the device ID as
 * the user name. onCreate builds the views first, then the title bar, which needs the TitleBuilder
 * made in initViews, then the provider and the submit listener. A click on submit hides the
 * keyboard, strips characters that isCharacter rejects, shows a progress dialog and sends the
 * request with this activity as callback. onSuccess shows a toast and closes the screen, while
 * onError shows a toast and leaves the screen open. Both back paths hide the soft keyboard before
 * leaving.
 */
package com.solnerio.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solnerio.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Utils.AbAppUtil;
import com.solnerio.Utils.TitleBuilder;
import com.solnerio.contentprovider.mlldescription.UserCenterContentprovider;
import com.solnerio.sdk.bean.ResponseBean;
import com.umeng.analytics.MobclickAgent;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private View title_view;
    private TitleBuilder titleBuilder;
    private EditText context;
    private Button submit;
    private UserCenterContentprovider pContentprovider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercenter_feedback);
        initViews();
        builderTitle();
        initParams();
        initListeners();
    }

    /**
     * The title text comes from the feed_back string resource, and the back button hides the
     * keyboard bound to the input field before finishing.
     */
    private void builderTitle(){
        titleBuilder.builderTitlecontent(getResources().getString(R.string.feed_back)).builderBack(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(context);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed(){
        hideInput(context);
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        super.initViews();
        title_view = findViewById(R.id.title_view);
        title_view.setBackgroundColor(getResources().getColor(R.color.white));
        titleBuilder = new TitleBuilder(this, title_view);
        context = (EditText) findViewById(R.id.context);
        submit = (Button) findViewById(R.id.feedback_submit);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        submit.setOnClickListener(this);
    }

    @Override
    protected void initParams() {
        super.initParams();
        pContentprovider = new UserCenterContentprovider(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.feedback_submit:
                hideInput(context);
                // An empty field, or one of spaces only, is rejected here.
                if(!context.getText().toString().trim().equals("")){
                    // The trimmed text is filtered by deleteEmoji, so "ok 👍" is sent as "ok ",
                    // with the space kept because whitespace passes isCharacter.
                    final String info = deleteEmoji(context.getText().toString().trim());
                    final String username = AbAppUtil.getDeviceId(this);
                    // The cancel listener is empty, so cancelling only closes the dialog and does
                    // not stop the request sent below.
                    showProgressDialog(new DialogInterface.OnCancelListener(){

                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    // This activity is the callback, so the result comes back through onSuccess or
                    // onError below.
                    pContentprovider.feedBack(username, info, "feedBack", this);
                }else{
                    Toast.makeText(mContext, "意见不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ResponseBean responseBeah) {
        super.onError(responseBeah);
        Toast.makeText(mContext,"反馈失败，请稍后提交",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ResponseBean responseBeah) {
        super.onSuccess(responseBeah);
        Toast.makeText(mContext,"反馈成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    //清理表情字符
    public String deleteEmoji(String source) {
        // Walks the string one UTF-16 char at a time and keeps each char that isCharacter accepts.
        // An emoji stored as a surrogate pair is tested half by half, and both halves are dropped
        // because no alternative matches a surrogate, so "hi😀!" becomes "hi!".
        String destString = "";
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isCharacter(codePoint)) {
                destString += String.valueOf(codePoint);
            } else {
                continue;
            }
        }
        return destString;
    }

    private static boolean isCharacter(char codePoint) {
        String regex = "^([a-z]|[A-Z]|[0-9]|[\u2E80-\u9FFF]|\\s|\\p{Punct}|[\uFF00-\uFFEF])"
                + "|@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?"// email
                // 地址，如mailto:first.last@host.domain
                + "|[wap.]|[www.]{4}" // www.
                + "|[blog.]{5}" // blog.
                + "|[bbs.]" // bbs.
                + "|[.com]{4}" // .com
                + "|[.cn]" // .cn
                + "|[.net]" // .net
                + "|[.org]" // .org
                + "|[http://]" // http://
                + "|[ftp://]$"; // ftp://
        String valueOf = String.valueOf(codePoint);
        return valueOf.matches(regex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so that Umeng analytics can time this screen's
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
