package com.bx.tgj.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 控制连续弹出多个toast
 */
public class ToastUtils {
    /**
     * One shared Toast made with the application Context, so it keeps no Activity. Later calls
     * reuse it, so a new message replaces the shown text instead of queueing.
     */
    private static Toast toast = null;

    public static void makeToast(Context mContext, String strInfo) {
        if (toast != null) {
            toast.setText(strInfo);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(mContext.getApplicationContext(), strInfo, Toast.LENGTH_SHORT);
        }
        toast.show();
    }

}
