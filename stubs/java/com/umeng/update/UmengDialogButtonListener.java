/* Stand-in for the Umeng update service (not rebuilt): told which update dialog button was pressed. */
package com.umeng.update;

public interface UmengDialogButtonListener {
    void onClick(int status);
}
