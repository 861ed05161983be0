package app.usermsg.ui;

import android.content.Intent;
import android.view.View;

import app.model.GropoDataItem;

import plus.golden.wts.fontClass.Main3Activity;

/**
 * Click listener made per row; opens Main3Activity with the text of the message it was bound with.
 */
public class SelectMessageListener implements View.OnClickListener {

    public final UserMessageAdapter adapter; // مرجع إلى محول الرسائل الخاصة بالمستخدم
    public final GropoDataItem message; // الرسالة المراد تحديدها

    // مُنشئ الكلاس
    public SelectMessageListener(UserMessageAdapter adapter, GropoDataItem message) {
        this.adapter = adapter; // ربط المحول بالكلاس
        this.message = message; // ربط الرسالة بالكلاس
    }

    @Override
    public void onClick(View v) {
        // إنشاء نية لعرض الرسالة المحددة
        Intent intent = new Intent(adapter.context, Main3Activity.class); // فتح نشاط جديد
        adapter.selectedText = this.message.message; // الحصول على النص المحدد
        // The text is sent under the extra key "text", so the opened activity must read that same
        // key.
        intent.putExtra("text", adapter.selectedText); // إضافة النص المحدد إلى النية
        adapter.context.startActivity(intent); // بدء النشاط الجديد
    }
}
