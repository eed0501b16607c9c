/*
 * Stand-in for the outside billing SDK's pay listener (no registry serves that SDK).
 */
package com.yuanlang.pay;

import android.content.Intent;

public interface AppTachePayListener {
    void onPayResult(int requestCode, int resultCode, Intent data);
}
