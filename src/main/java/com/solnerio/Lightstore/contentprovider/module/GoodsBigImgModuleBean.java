/*
 * Holds three lists of image strings, one per size-named field, each read and written only through
 * its own plain getter and setter. The class adds nothing to BaseBean beyond these lists and a
 * fixed serialVersionUID.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

public class GoodsBigImgModuleBean extends BaseBean {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;
    /**
     * Package-private, so code in this package can reach the list directly without the setter; the
     * setter stores the caller's list itself, not a copy.
     */
    List<String> img_750_497;

    List<String> img_1242_823;

    List<String> img_640_424;

    public List<String> getImg_750_497() {
        return img_750_497;
    }

    public void setImg_750_497(List<String> img_750_497) {
        this.img_750_497 = img_750_497;
    }

    public List<String> getImg_1242_823() {
        return img_1242_823;
    }

    public void setImg_1242_823(List<String> img_1242_823) {
        this.img_1242_823 = img_1242_823;
    }

    public List<String> getImg_640_424() {
        return img_640_424;
    }

    public void setImg_640_424(List<String> img_640_424) {
        this.img_640_424 = img_640_424;
    }
}
