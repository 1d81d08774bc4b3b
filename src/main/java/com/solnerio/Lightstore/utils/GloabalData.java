package com.solnerio.lightstore.utils;

import com.solnerio.lightstore.bean.AppConfigBean;
import com.solnerio.lightstore.bean.AppRecommed;
import com.solnerio.lightstore.bean.DescBean;
import com.solnerio.lightstore.bean.Page;

import java.util.List;

public class GloabalData {

	private static GloabalData gloabalData;

	AppConfigBean appConfigBean;
	
	DescBean descBean;
	
	public static GloabalData getInstace() {
		if (gloabalData == null)
			gloabalData = new GloabalData();
		return gloabalData;

	}

	public AppConfigBean getAppConfigBean() {
		return appConfigBean;
	}
	
	public void setDescBean(DescBean descBean) {
		this.descBean = descBean;
	}
	
	public String getAppName(){
		return descBean.getAppName();
	}
	public List<Page> getPagesInfo(){
		return descBean.getAppPageInfo();
	}
	public List<AppRecommed> getAppRecommend(){
		return descBean.getAppRecommed();
	}
	
	public String getAppId(){
		return descBean.getAppId();
	}

}
