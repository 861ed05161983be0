package app.usermsg.ui;

import android.view.View;

import app.model.GropoDataItem;

// كلاس لمستمع نسخ الرسالة
public class CopyMessageListener implements View.OnClickListener {

    // المحول الذي يحتوي على الرسائل
    public final UserMessageAdapter adapter;
    // الرسالة المراد نسخها
    public final GropoDataItem message;

    // مُنشئ الكلاس
    public CopyMessageListener(UserMessageAdapter adapter, GropoDataItem message) {
        this.adapter = adapter; // ربط المحول
        this.message = message; // ربط الرسالة
    }

    /**
     * The message is fixed when the row is bound, so a click copies that row's text and also
     * records it as the adapter's selected text.
     */
    @Override
    public void onClick(View v) {
        // تعيين النص المحدد من الرسالة
        adapter.selectedText = this.message.message;
        // استخدام مساعد للإجراءات لنسخ النص
        adapter.messageHelper.copyText(adapter.selectedText, adapter.context); // نسخ النص
    }
}
