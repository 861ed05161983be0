package plus.golden.wts;

import android.support.v7.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.messages.db.MessageDatabase;
import app.messages.ui.GroupItemClickListener;
import app.model.MessageDataItem;

import java.util.List;

// نشاط يعرض قائمة من المجموعات
public class ListGropShow extends AppCompatActivity {

    // عناصر واجهة المستخدم
    public RecyclerView listView; // قائمة العرض
    public MessageDatabase groupDatabase; // قاعدة بيانات المجموعات
    public GroupShowAdapter groupAdapter; // محول لربط البيانات بالعرض

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_grop_show); // تعيين واجهة المستخدم

        // إعداد العنوان
        ListGropShow.this.setTitle("التحكم في الاقسام"); // عنوان الشاشة
        // ربط عناصر واجهة المستخدم
        listView = (RecyclerView) findViewById(R.id.listShow); // ربط عنصر القائمة
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // measuring itself again.
        listView.setHasFixedSize(true); // تعيين حجم ثابت
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false); // تعيين مدير التخطيط

        listView.setLayoutManager(mLayoutManager); // تعيين مدير التخطيط للقائمة

        groupDatabase = new MessageDatabase(this); // إنشاء اتصال بقاعدة البيانات

        // جلب المجموعات من قاعدة البيانات
        List<MessageDataItem> groups = groupDatabase.getCategories(); // قراءة المجموعات
        // The adapter keeps the list returned by getCategories, so rows show the sections in the
        // order the database returned them.
        groupAdapter = new GroupShowAdapter(groups, this); // إنشاء محول جديد

        listView.setAdapter(groupAdapter); // تعيين المحول للقائمة
    }

    // محول لربط البيانات بالعرض في حامل عرض المجموعة
    public class GroupShowAdapter extends RecyclerView.Adapter {

        /**
         * Rows are bound straight from this list; item count and order follow it.
         */
        public List<MessageDataItem> groups; // قائمة المجموعات

        public GroupShowAdapter(List<MessageDataItem> groups, Context context) {
            this.groups = groups; // تعيين المجموعات
        }

        /**
         * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // تهيئة العرض لكل عنصر جديد في القائمة
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewshowgrop, parent, false); // تعيين تخطيط جديد
            return new GroupShowViewHolder(itemView); // إرجاع حامل العرض الجديد
        }

        /**
         * Each bind sets the name and ticks the box only when getIsShow() returns exactly 1. It
         * also attaches a new click listener, which replaces the one a recycled row had.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            GroupShowViewHolder holder = (GroupShowViewHolder) viewHolder;
            // ربط البيانات بالعرض في حامل العرض
            MessageDataItem currentItem = groups.get(position); // الحصول على المجموعة الحالية

            // تعيين نص للاسم
            holder.nameText.setText(app.text.TextBuilder.create("").append(currentItem.name).toString());

            // تحديث حالة مربع الاختيار بناءً على إعدادات العرض
            holder.checkBox.setChecked(currentItem.getIsShow() == 1);

            // إضافة مستمع للنقرات على العناصر
            holder.itemView.setOnClickListener(new GroupItemClickListener(this, holder, currentItem));
        }

        @Override
        public int getItemCount() {
            return groups.size(); // عدد العناصر في القائمة
        }

        // فئة داخلية لحامل عرض المجموعة
        public class GroupShowViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText; // نص للاسم
            public CheckBox checkBox; // مربع اختيار
            /**
             * Holds the root view v, which receives the click listener in bind.
             */
            public View itemView; // العنصر العرض

            public GroupShowViewHolder(View v) {
                super(v); // استدعاء المنشئ الأب
                nameText = (TextView) v.findViewById(R.id.nameshow); // ربط نص الاسم
                checkBox = (CheckBox) v.findViewById(R.id.checkboxshow); // ربط مربع الاختيار
                itemView = v; // تعيين العنصر العرض
            }
        }
    }

    @Override
    public void onBackPressed() {
        // معالجة زر العودة
        Intent intent = getIntent(); // الحصول على النية الحالية
        // Every back press returns RESULT_OK with the intent this activity was started with, so
        // the caller gets its own extras back.
        setResult(RESULT_OK, intent); // إعداد نتيجة العودة
        finish(); // إنهاء النشاط
    }
}
