package app.usermsg.ui;

import android.view.View;
import android.widget.Toast;

import app.model.GropoDataItem;

// كلاس حذف الرسالة
public class DeleteMessageListener implements View.OnClickListener {

    // محول الرسائل
    public final UserMessageAdapter adapter;
    // الرسالة التي سيتم حذفها
    public final GropoDataItem message;
    // موقع الرسالة في القائمة
    public final int position;

    // مُنشئ الكلاس
    public DeleteMessageListener(UserMessageAdapter adapter, GropoDataItem message, int position) {
        this.adapter = adapter; // ربط المحول
        this.message = message; // ربط الرسالة
        this.position = position; // ربط الموقع
    }

    /**
     * The row is matched by itemId, passed as a decimal string in the selection argument.
     */
    @Override
    public void onClick(View v) {
        // حذف الرسالة من قاعدة البيانات باستخدام معرف الرسالة
        int rowsDeleted = adapter.database.database.delete(
                "USERMESSAGES", // اسم الجدول
                "ID =?", // العمود الذي يحدد الرسالة
                new String[]{Long.toString(message.itemId)}); // معرف الرسالة

        // التحقق مما إذا تم حذف الرسالة بنجاح
        if (rowsDeleted > 0) { // إذا تم الحذف بنجاح
            // The list and the view change only when at least one row was deleted. A count of zero
            // leaves everything as it was and shows no message.
            adapter.messages.remove(position); // إزالة الرسالة من القائمة
            adapter.notifyItemRemoved(position); // إزالة الرسالة من العرض
            adapter.notifyDataSetChanged(); // إعلام المحول بالتغييرات
        } else if (rowsDeleted < 0) { // إذا لم يتم حذف الرسالة
            // Shown only for a negative count.
            Toast.makeText(adapter.context, "لم يتم الحذف", Toast.LENGTH_SHORT).show(); // إظهار رسالة خطأ
        }
    }
}
