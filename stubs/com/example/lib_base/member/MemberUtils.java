/*
 * Stand-in for the membership (billing) service: nobody is a member, so a paid function only shows
 * a message. Only a test's own call to setMember can make the user a member.
 */
package com.example.lib_base.member;

import android.app.Activity;

import com.hjq.toast.ToastUtils;

public class MemberUtils {
    private static boolean sMember = false;

    public interface ActionInterface {
        void actionListener();
    }

    public static void setMember(boolean member) {
        sMember = member;
    }

    /**
     * Runs action when the user is a member; otherwise tells the user that the function needs a
     * membership.
     */
    public static void checkFuncEnableV2(Activity activity, int funcType, ActionInterface action) {
        if (sMember) {
            action.actionListener();
        } else {
            ToastUtils.show("开通会员后才能使用此功能");
        }
    }
}
