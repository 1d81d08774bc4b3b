package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;

/**
 * The review summary the goods page shows: the fields of ReviewsBean, copied in by
 * GoodsReviewsCallback.
 */
public class GoodsReviewsModuleBean extends ReviewsBean {
}
