/*
 * Holds the parsed config for the whole process: getInstance gives the single instance,
 * setDescBean stores the DescBean, and the getters read from it.
 */
package com.solnerio.Lightstore.util;

import com.solnerio.Lightstore.apis.AppConfigBean;
import com.solnerio.Lightstore.apis.AppRecommed;
import com.solnerio.Lightstore.apis.DescBean;
import com.solnerio.Lightstore.apis.Page;

import java.util.List;

public class AppDataManager {

	private static AppDataManager instance;

	/**
	 * There is no setter in this class; because the field is package-visible, classes in the util
	 * package can assign it.
	 */
	AppConfigBean appConfigBean;
	
	DescBean descBean;
	
	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static AppDataManager getInstance() {
		if (instance == null)
			instance = new AppDataManager();
		return instance;

	}

	public AppConfigBean getAppConfigBean() {
		return appConfigBean;
	}
	
	public void setDescBean(DescBean descBean) {
		this.descBean = descBean;
	}
	
	/**
	 * Needs setDescBean to have stored a non-null bean first, as does getAppId; getPages and
	 * getAppRecommends instead return null while none is set.
	 */
	public String getAppName(){
		return descBean.getAppName();
	}
	public List<Page> getPages(){
		return descBean == null ? null : descBean.getAppPageInfo();
	}
	public List<AppRecommed> getAppRecommends(){
		return descBean == null ? null : descBean.getAppRecommed();
	}
	
	public String getAppId(){
		return descBean.getAppId();
	}

}
