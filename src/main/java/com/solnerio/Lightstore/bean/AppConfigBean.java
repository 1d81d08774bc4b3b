/*
 * Holds a list of Content1Bean entries behind a getter and setter; the list is stored as given and
 * stays null until set.
 */
package com.solnerio.lightstore.bean;

import java.util.List;

public class AppConfigBean {
    List<Content1Bean> Android_dsapp_config;

    public List<Content1Bean> getAndroid_dsapp_config() {
        return Android_dsapp_config;
    }

    public void setAndroid_dsapp_config(List<Content1Bean> android_dsapp_config) {
        Android_dsapp_config = android_dsapp_config;
    }

}
