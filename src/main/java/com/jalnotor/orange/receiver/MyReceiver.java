/*
 * Listens for one custom broadcast action and, when it arrives, opens MangDingActivity with an int
 * extra named type set to 3.
 */
package com.jalnotor.orange.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnotor.orange.aicar.MangDingActivity;

public class MyReceiver extends BroadcastReceiver {
    private static String ACTION_ACCOUNT_CANCEL = "action_eezi_account_cancellation_agreement";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant keeps a null action from throwing.
        if (ACTION_ACCOUNT_CANCEL.equals(action)) {
            Intent intent1 = new Intent();
            intent1.setClass(context, MangDingActivity.class);
            intent1.putExtra("type", 3);
            // Required because the receiver's Context is not an Activity, and starting an activity
            // from such a context without a new task fails.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
    }
}
