/*
 * Shared constants for share and chat identifiers, a validity period in milliseconds, broadcast
 * priority levels, the app message broadcast action and a photo limit.
 */
package com.solnerio.Constent;

public class Const {
	public static final String SINGLE_CHAT ="single_chat" ;//单品聊天
	
	public static final String CallPhone_INFO_SHARE = "CallPhone_info_share";
	public static final String YBJ_INFO_SHARE = "YBJ_info_share";
	
	public static final String GOODS_INFO_SHARE = "goods_info_share";//商品详情接口分享
	
	/**有效时间（毫秒）*/
	public static final int AVALIBLE_TIME = 300000 ;
	
	/**广播相关*/
	public static final int BROAD_LEVEL_X = 1 ;//重要性为X
	public static final int BROAD_LEVEL_XX = 20 ;//重要性为XX
	public static final int BROAD_LEVEL_XXX = 30 ;//重要性为XXX
	public static final int BROAD_LEVEL_XXXX = 100 ;//重要性为XXXX
	
	/**
	 * BaseActivity registers its receiver for this exact action string.
	 */
	public static final String MSG_BROADCAST_STRING = "com.solnerio.core.msg" ;
	
	/**最大拍照个数*/
	public static final int MAX_TAKE_PIC_COUNT = 9 ;
}
