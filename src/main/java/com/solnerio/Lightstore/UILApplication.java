/*
 * Application object created once per process that exposes itself through a static accessor. At
 * startup it initialises the image loader, builds a shared Gson and starts the SDK network
 * service. It also offers a static connectivity check and a method that configures and forces an
 * update check.
 */
package com.solnerio.Lightstore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.thread.CatchRuntimeCrash;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;

import org.apache.http.cookie.Cookie;

public class UILApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static UILApplication instance = null;
    public Gson gson;
    private Cookie sessionCookie;
    public static final boolean DEBUG = false;

    /**
     * Set true here and again in onCreate, and no code in this class sets it false.
     */
    boolean initialized=true;

    public boolean isInitialized() {
        return initialized;
    }

    public static UILApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialized=true;
        instance = this;
        ImageManager.initImageLoader(getApplicationContext());
        // Dates are serialised and parsed with the pattern from the dateformat string resource.
        gson= createGson(getApplicationContext());

        // 全局启动网络服务
        NetWorkUtils.startNetService(getApplicationContext(),"com.solnerio.sdk.service.ner.change");
    }

    /**
     * Static and context-driven, so any component can build a Gson configured like the shared one.
     * Each call returns a new instance.
     */
    public static Gson createGson(Context context){
        Gson result = new GsonBuilder()
                .setDateFormat(context.getString(R.string.dateformat))
                .create();

        return result;
    }

    private void initCrashHandler() {
        CatchRuntimeCrash.getInstance(getApplicationContext()).init(getApplicationContext());
    }

    /**
     * Returns true at the first network whose state is CONNECTED. It returns false when there is
     * no ConnectivityManager, the array is empty, or no entry is connected. Each entry checked is
     * printed first.
     */
    public static boolean isNetworkConnected(Activity act) {
        boolean is = false;
        Context context = act.getApplicationContext();
        ConnectivityManager cManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager != null) {
            NetworkInfo nInfo[] = cManager.getAllNetworkInfo();
            if (nInfo != null && nInfo.length > 0) {
                for (int i = 0; i < nInfo.length; i++) {
                    System.out.println(i + "===状态===" + nInfo[i].getState());
                    System.out.println(i + "===类型===" + nInfo[i].getTypeName());
                    if (nInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        is = true;
                        return is;
                    }
                }
            }
        }
        return is;
    }


    /**
     * 自动更新
     */
    public void checkForUpdates() {


        UmengUpdateAgent.setDefault();
        // Allows the check over mobile data as well as Wi-Fi.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UpdateConfig.setDebug(false);
        // Both listeners receive this application instance.
        UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
        UmengUpdateAgent.setDialogListener(new AppUpdateDialogListener(this));
        UmengUpdateAgent.setRichNotification(true);
        UmengUpdateAgent.forceUpdate(getApplicationContext());
    }
}
