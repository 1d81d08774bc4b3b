/*
 * Application subclass holding process-wide state. onCreate stores the instance that getInstance
 * returns, initializes the image loader, builds the shared Gson and starts the network service
 * with an action string. Other methods check connectivity and permissions, install a persistent
 * cookie store on the client from HttpUtil.getClient, and run a Umeng update check whose listener
 * records in isNewestVersion whether a newer build exists.
 */
package com.solnerio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.solnerio.Lightstore.R;
import com.solnerio.Utils.AbAppUtil;
import com.solnerio.Utils.HttpUtil;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.thread.CatchRuntimeCrash;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateConfig;
import com.umeng.update.UpdateResponse;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

public class UILApplication extends Application {

    // 常量  
    public final static boolean isDebug = false ; // 当此值为true时，调试信息开启  
    
    public Gson gson ;
    public static String locateCityName ;//当前定位城市
    
	@Override
	public void onCreate() {
		// Starts as true, meaning no newer version is known, until the update listener reports
		// one.
		isNewestVersion = true ;
        super.onCreate();
        
        // getInstance returns null for any code that runs before this line, such as a content
        // provider's onCreate.
        mInstance = this;

        ImageManager.initImageLoader(getApplicationContext());//初始化图片加载类
        // Kept in the field; each getGson call builds a new instance with the date pattern from
        // the dateformat string resource.
        gson = getGson(getApplicationContext());//初始化gson加载类
        
        NetWorkUtils.startNetService(getApplicationContext(), "com.solnerio.sdk.service.ner.change");//开启网络请求服务
        
	}
	
	
	public static Gson getGson(Context context){
		return new GsonBuilder().setDateFormat(context.getString(R.string.dateformat)).create();
	}

	
	/**
	 * 
	 * 注册异常捕获处理方法
	 * 
	 */
	private void registCrashHandler(){
		CatchRuntimeCrash handler = CatchRuntimeCrash.getInstance(getApplicationContext()) ;
		handler.init(getApplicationContext()) ;
	}
	
	
	
	/**
	 * 检查网络是否可用
	 * @param activity
	 * @return
	 */
	public static boolean isNetworkAvailable(Activity activity) {
	    Context context = activity.getApplicationContext();
	    // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
	    ConnectivityManager connectivityManager = (ConnectivityManager) context
	            .getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (connectivityManager == null) {
	        return false;
	    } else {
	        // 获取网络连接管理的对象
	        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
	        // Returns true at the first CONNECTED entry; a null or empty array, or no connected
	        // entry, gives false. Example: for [wifi DISCONNECTED, mobile CONNECTED] it logs
	        // indexes 0 and 1 and returns true at index 1.
	        if (info != null && info.length>0) {
	            for (int i = 0; i < info.length; i++) {
	                System.out.println(i+ "===状态===" + info[i].getState());
	                System.out.println(i+ "===类型===" + info[i].getTypeName());
	                // 判断当前网络状态是否为连接状态
	                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
	                    return true;
	                }
	            }
	            return false ;
	        }
	    }
	    return false;
	}

	/**
	 * 
	 * 检查是否拥有录音权限
	 * 
	 */
	public boolean checkRecordAudio(){
		final String recordAudio = "android.permission.RECORD_AUDIO";
		
		PackageManager pm = getPackageManager();
		String packageName = getPackageName();
		// Asks the package manager about this app's own package and compares the answer with
		// PERMISSION_GRANTED; checkCamera repeats this for the camera permission.
		boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(recordAudio, packageName));
		return permission ;
	}
	
	public boolean checkCamera(){
		final String camera = "android.permission.CAMERA";
		
		PackageManager pm = getPackageManager();
		String packageName = getPackageName();
		boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(camera, packageName));
		return permission ;
	}
	
	public static BasicClientCookie basicClientCookie;
	
	public static String andoridID;
	public static UILApplication getInstance(){
		return  mInstance;
	}

	// 定义UILApplication实例
	private static UILApplication mInstance = null;
	/**
	 * The last cookie passed to setCookie; isECSCookieValuable reports only whether it is
	 * non-null.
	 */
	private Cookie cookie;
	public void setCookie(Cookie cookie) {
		this.cookie = cookie;
		// A device-id cookie for the whole domain with path "/" is added on every call, whether or
		// not a server cookie is given.
		BasicClientCookie localCookie = new BasicClientCookie("MLL_CID", AbAppUtil.getDeviceId(this));
		localCookie.setDomain(".shop.example");
		localCookie.setPath("/");
		System.out.println("key:"+localCookie.getName());
		AsyncHttpClient client = HttpUtil.getClient();
		// A new store object is built and attached to the client on each call; the server cookie
		// goes in first when it is not null, then the device cookie.
		PersistentCookieStore myCookieStore = new PersistentCookieStore(this);
		if (cookie!=null) {
			myCookieStore.addCookie(cookie);
			System.out.println("key:"+cookie.getName());
		}
		myCookieStore.addCookie(localCookie);
		client.setCookieStore(myCookieStore);
	}
	
	public boolean isECSCookieValuable(){
		if (cookie!=null) {
			return true;
		}else {
			return false;
		}
	}
	
	
	public static int unreadMessagecount;
	public static long publicMillisUntilFinished = 0;
	public static boolean isChatActivity = false;
	private boolean isNewestVersion = true ;
	  /**
	 * 
	 * 检查应用新版本
	 * 
	 */
	public void checkVersionByUmeng(){
		UmengUpdateAgent.setDefault() ;
		UmengUpdateAgent.setUpdateOnlyWifi(false) ;
		UpdateConfig.setDebug(isDebug) ;
	    UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
					@Override
					public void onUpdateReturned(int updateStatus,
							UpdateResponse updateInfo) {
						// Status 0 clears the flag and shows the update dialog, 1 sets the flag, 2
						// and 3 only show a toast, and any other status leaves the flag unchanged.
						switch (updateStatus) {
						case 0: // has update
							isNewestVersion = false ;
							 UmengUpdateAgent.showUpdateDialog(getApplicationContext(), updateInfo);
							break;
						case 1: // has no update
							isNewestVersion = true ;
							break;
						case 2: // none wifi
							Toast.makeText(getApplicationContext(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT)
									.show();
							break;
						case 3: // time out
							Toast.makeText(getApplicationContext(), R.string.no_net, Toast.LENGTH_SHORT)
									.show();
							break;
						}
					}
				});
		// Every dialog button status reaches the default branch and is ignored.
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {

			@Override
			public void onClick(int status) {
				switch (status) {
				default:
					break;

				}

			}
		});
		UmengUpdateAgent.setRichNotification(true) ;
		// Runs last so that the settings and listeners above are in place when the check starts;
		// the result arrives later in onUpdateReturned.
		UmengUpdateAgent.forceUpdate(getApplicationContext()) ;
	}
	public boolean isNewestVersion(){
		return isNewestVersion ;//true:没有新版本 ， false:有新版本
	}
}
