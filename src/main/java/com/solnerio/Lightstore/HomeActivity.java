/*
 * Shows the main screen: a radio-group tab bar swaps three fragments inside one container, and the
 * back key is handled here too. onCreate sets the layout, then initListeners checks the home tab,
 * which calls onCheckedChanged to add the first fragment. Each fragment is created the first time
 * its tab is checked; after that it is only hidden and shown, and mCurrentFragment tracks the
 * visible one. On the home tab, two back presses within two seconds end the process.
 */
package com.solnerio.lightstore;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerio.UILApplication;
import com.solnerio.lightstore.base.BaseFragmentActivity;
import com.solnerio.lightstore.fragment.CategoryFragment;
import com.solnerio.lightstore.fragment.HomeFragment;
import com.solnerio.lightstore.fragment.MoreFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页Activity
 */
public class HomeActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup mTabs;
    private RadioButton homeButton, categoryButton;
    /**
     * Each tab fragment stays null until its tab is first checked; mCurrentFragment holds
     * whichever one the last transaction showed or added.
     */
    private Fragment mHomeFragment, mCategoryFragment, mMoreFragment, mCurrentFragment;
    private TextView storeNameTextView;

    /**
     * Static, so every instance shares it and it outlives this activity; true means one back press
     * is pending inside its two-second window.
     */
    private static volatile Boolean isExit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are added afresh by initListeners, so saved ones are not restored
        // beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        MobclickAgent.updateOnlineConfig(this);
        UILApplication.getInstance().checkVersionByUmeng();

        initViews();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);// UMeng
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);// UMeng
    }

    private void initViews() {
        mTabs = (RadioGroup) findViewById(R.id.tab);
        homeButton = (RadioButton) findViewById(R.id.tab_home);
        categoryButton = (RadioButton) findViewById(R.id.tab_category);
    }

    private void initListeners() {
        mTabs.setOnCheckedChangeListener(this);
        // The listener must be registered before this call, because check() is what triggers
        // onCheckedChanged and adds HomeFragment; in the other order the container would start
        // empty.
        mTabs.check(R.id.tab_home);
    }

    @SuppressLint("NewApi")
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Null only on the very first call, before any fragment has been shown.
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(mCurrentFragment);
        }

        switch (checkedId) {
        case R.id.tab_home:
            if (mHomeFragment != null) {
                fragmentTransaction.show(mHomeFragment);
            } else {
                mHomeFragment = new HomeFragment();
                fragmentTransaction.add(R.id.home_container, mHomeFragment);
            }
            mCurrentFragment = mHomeFragment;
            break;
        case R.id.tab_category:
            if (mCategoryFragment != null) {
                fragmentTransaction.show(mCategoryFragment);
            } else {
                mCategoryFragment = new CategoryFragment();
                fragmentTransaction.add(R.id.home_container, mCategoryFragment);
            }
            mCurrentFragment = mCategoryFragment;
            break;
        case R.id.tab_more:
            if (mMoreFragment != null) {
                fragmentTransaction.show(mMoreFragment);
            } else {
                mMoreFragment = new MoreFragment();
                fragmentTransaction.add(R.id.home_container, mMoreFragment);
            }
            mCurrentFragment = mMoreFragment;
            break;

        // An unknown id only hides the current fragment and leaves mCurrentFragment pointing at
        // it.
        default:
            break;
        }
        // Every switch, including the first one, becomes a back stack entry;
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the change may then be lost on restore.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // Example: on the category tab, Back checks home, so onCheckedChanged hides category
            // and shows home, and false is returned without calling super.
            if (mTabs.getCheckedRadioButtonId() != R.id.tab_home) {
                mTabs.check(R.id.tab_home);
                return false;
            } else {
                exitBy2Click(); // 调用双击退出函数
                return true;
            }
        default:
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitBy2Click() {
        Timer tExit = null;
        // First press sets the flag, shows the toast and arms a timer that clears the flag after
        // 2000 ms; a second press before then takes the else branch.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {

            // finish() closes this activity, then System.exit(0) ends the whole process.
            finish();

            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
