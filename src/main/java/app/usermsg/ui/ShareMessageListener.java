package app.usermsg.ui;

import android.view.View;

import app.model.GropoDataItem;

/**
 * Click listener made per row; shares the text of the message it was bound with, after storing it
 * as the adapter's selected text.
 */
public class ShareMessageListener implements View.OnClickListener {

    public final UserMessageAdapter adapter; // مرجع إلى محول الرسائل الخاصة بالمستخدم
    public final GropoDataItem message; // الرسالة المراد مشاركتها

    // مُنشئ الكلاس
    public ShareMessageListener(UserMessageAdapter adapter, GropoDataItem message) {
        this.adapter = adapter; // ربط المحول بالكلاس
        this.message = message; // ربط الرسالة بالكلاس
    }

    @Override
    public void onClick(View v) {
        adapter.selectedText = this.message.message; // تعيين النص المحدد من الرسالة
        adapter.messageHelper.shareText(adapter.selectedText, adapter.context); // مشاركة النص
    }
}
