/* Stand-in for the maker's SDK (not available): one request's outcome, tagged by flagId. */
package com.solnerio.sdk.bean;

import org.apache.http.Header;

public class ResponseBean {
    public String flagId;
    public Object data;
    public int code;
    public String errorMsg;
    public Header[] headers;
    public Throwable throwable;
    /** 1 when data came from MLLCache rather than the network. */
    public int isFromCache;
}
