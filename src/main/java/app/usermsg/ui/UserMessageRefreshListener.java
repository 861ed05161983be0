package app.usermsg.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;

import app.network.StudentLoader;

// كلاس لمستمع إعادة التحميل للرسائل التي أرسلها المستخدم
public class UserMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    // المحول الذي يحتوي على الرسائل
    public final UserMessageAdapter adapter;

    // مُنشئ الكلاس
    public UserMessageRefreshListener(UserMessageAdapter adapter) {
        this.adapter = adapter; // ربط المحول
    }

    // يُستدعى عند سحب القائمة للتحديث
    @Override
    public void onRefresh() {
        // التحقق مما إذا كان هناك اتصال بالإنترنت
        ConnectivityManager connectivityManager = (ConnectivityManager) adapter.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // first and isConnected is never called on null.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected(); // هل يوجد اتصال؟

        if (isConnected) { // إذا كان هناك اتصال
            // الحصول على أعلى معرف لرسائل المستخدم
            int maxId = adapter.database.getMaxId("USERMESSAGES");
            // تحميل الرسائل الجديدة
            adapter.loader = new StudentLoader(adapter.context, adapter.database);
            // Each connected refresh stores a new loader on the adapter, replacing the previous
            // one, and passes it the highest stored ID as a string.
            adapter.loader.load("" + maxId);
        }

        // Runs whether or not a load started, so local rows are reread and the spinner stops in
        // both cases.
        adapter.messages.clear(); // مسح الرسائل الحالية
        Cursor cursor = adapter.database.getUserMessages(); // استعلام قاعدة البيانات عن الرسائل التي أرسلها المستخدم
        adapter.messages = adapter.database.readUserMessages(cursor); // قراءة الرسائل وتخزينها
        adapter.refreshLayout.setRefreshing(false); // إيقاف العرض الدوار
        adapter.notifyDataSetChanged(); // إعلام المحول بالتغييرات
    }
}
