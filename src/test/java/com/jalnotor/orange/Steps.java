package com.jalnotor.orange;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnotor.orange.main.activity.MainActivity2;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import host.AppHost;

/** A user's steps through the app for the mine/profile/address/order job tests. */
final class Steps {
    final AppHost host = new AppHost();

    static String str(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** From the start, logged in as this phone (null: tourist), on the 我的 tab. */
    Steps mine(String phone) {
        host.startToMain();
        if (phone != null) host.login(phone);
        while (!(host.top() instanceof MainActivity2)) back();
        mineTab();
        return this;
    }

    /** The app's next start (the user stays logged in), up to the main screen. */
    void relaunch() {
        Activity before = host.top();
        host.launch();
        for (int i = 0; i < 100 && (host.top() == before || !(host.top() instanceof MainActivity2)); i++) host.run(Duration.ofMillis(500));
    }

    /** The main screen's 我的 tab. */
    void mineTab() {
        host.tab(3);
    }

    void tap(String text) {
        host.run(Duration.ofMillis(600));
        assertTrue("no " + text + " on " + host.describe(), host.tap(text));
        host.settle();
    }

    void click(int id) {
        host.run(Duration.ofMillis(600));
        host.click(id);
    }

    void back() {
        host.run(Duration.ofMillis(600));
        host.top().onBackPressed();
        host.settle();
    }

    String text(int id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    void see(String text) {
        assertTrue("no " + text + " on " + host.describe(), host.describe().contains(text));
    }

    Activity on(Class<? extends Activity> screen) {
        assertEquals(host.describe(), screen, host.top().getClass());
        return host.top();
    }

    /** Taps, and returns the outside app (dialer) intent the tap started. */
    Intent outside(Runnable tap) {
        host.run(Duration.ofMillis(600));
        tap.run();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        host.settle();
        return i;
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    void result(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(new Intent(caller, callee.getClass()), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        host.settle();
    }

    /** Calls the backend directly as this app's user (what a web page would do), returns the reply. */
    static String api(String method, String pathAndQuery) throws Exception {
        return AppHost.call(method, pathAndQuery, com.obridor.baselib.utils.SpUtil.getString("authorization"), null, null);
    }

    /** Taps a view inside the row at this position of the list. */
    void row(int list, int position, int id) {
        host.run(Duration.ofMillis(600));
        RecyclerView rv = host.view(list);
        rv.scrollToPosition(position);
        host.run(Duration.ofMillis(100));
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        host.settle();
    }
}
