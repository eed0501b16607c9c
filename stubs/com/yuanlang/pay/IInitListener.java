/*
 * Stand-in for the outside billing SDK's init listener (no registry serves that SDK).
 */
package com.yuanlang.pay;

public interface IInitListener {
    void onInitFinish(int result, String errorMsg);

    boolean onUpdateStart();

    boolean onUpdateEnd();
}
