package app.usermsg.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fonts.FontLoader;
import app.messages.db.MessageDatabase;
import app.messages.ui.ActionHelper;
import app.model.GropoDataItem;
import app.network.StudentLoader;

import java.util.List;

import plus.golden.wts.R;

// محول الرسائل الذي يربط البيانات بعرضها في RecyclerView
public class UserMessageAdapter extends RecyclerView.Adapter {

    // محولات لتحميل الخطوط والإجراءات المتعلقة بالرسائل
    public FontLoader fontStyler;
    /**
     * Shared by all rows; the copy and share listeners call it with the selected text and this
     * adapter's context.
     */
    public ActionHelper messageHelper;
    public Context context; // السياق الحالي
    /**
     * Not final: the refresh listener replaces this list with a newly read one, so other code must
     * not keep its own reference to it.
     */
    public List<GropoDataItem> messages; // قائمة الرسائل

    /**
     * Set only when a view holder is created, so binding relies on creation having happened first.
     */
    public SharedPreferences prefs; // إعدادات المستخدم

    /**
     * Null until the first refresh made while connected.
     */
    public StudentLoader loader; // محمل الطلاب
    public MessageDatabase database; // قاعدة البيانات
    /**
     * Written by the copy, share and select listeners before they act, so it holds the text of the
     * last row acted on.
     */
    public String selectedText; // النص المحدد

    public SwipeRefreshLayout refreshLayout; // تخطيط لتحديث الرسائل

    // مُنشئ الكلاس
    public UserMessageAdapter(List<GropoDataItem> messages, Context context,
                              SwipeRefreshLayout refreshLayout) {
        this.messages = messages; // ربط قائمة الرسائل
        this.context = context; // ربط السياق
        // تحميل المساعدين للرسائل والخطوط
        this.messageHelper = new ActionHelper();
        fontStyler = new FontLoader(context);
        // The delete and refresh listeners reach the database through this field.
        database = new MessageDatabase(context);
        this.refreshLayout = refreshLayout; // ربط تخطيط التحديث
        // Registered here too, so an empty list can still be swiped to fetch.
        refreshLayout.setOnRefreshListener(new UserMessageRefreshListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // إنشاء العرض لكل رسالة جديدة
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listusermsg, parent, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(context); // الحصول على الإعدادات
        return new UserMessageViewHolder(itemView); // إرجاع حامل العرض
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        UserMessageViewHolder holder = (UserMessageViewHolder) viewHolder;
        // ربط البيانات بالعرض
        GropoDataItem message = messages.get(position); // الحصول على الرسالة الحالية

        // تعيين النصوص للعرض
        holder.nameText.setText(app.text.TextBuilder.create("") // تعيين الاسم
                .append(message.getName()).toString());
        holder.messageText.setText(app.text.TextBuilder.create("") // تعيين نص الرسالة
                .append(message.message).toString());

        // تعيين مستمع لتحديث الرسائل
        refreshLayout.setOnRefreshListener(new UserMessageRefreshListener(this));

        // تحديد ما إذا كانت الرسالة جديدة أم لا
        if (message.getUpdated() == 1) { // إذا كانت الرسالة جديدة
            // Only an updated value of exactly 1 shows the badge. Any other value clears it, so a
            // recycled holder does not keep a badge from an earlier row.
            holder.newBadge.setImageResource(R.mipmap.newr); // عرض صورة جديدة
        } else {
            holder.newBadge.setImageDrawable(null); // إزالة الصورة
        }

        // تعيين ألوان النصوص والخلفية بناءً على الإعدادات
        holder.nameText.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK)); // لون اسم المستخدم
        // Name and message share one color key and the card has its own. Defaults are black text
        // on a white card.
        holder.messageText.setTextColor(prefs.getInt("simplePreference_t", Color.BLACK)); // لون نص الرسالة
        holder.cardView.setCardBackgroundColor(prefs.getInt("simplePreference_card", Color.WHITE)); // لون خلفية البطاقة

        // تعيين الخط بناءً على الإعدادات
        switch (prefs.getString("font", "0")) {
            // Only the values "0" and "1" are handled. Any other stored value leaves the fonts as
            // the recycled view last had them.
            case "0": // الخط الأول
                fontStyler.applyFont(holder.nameText, 0);
                fontStyler.applyFont(holder.messageText, 0);
                break;
            case "1": // الخط الثاني
                fontStyler.applyFont(holder.nameText, 1);
                fontStyler.applyFont(holder.messageText, 1);
                break;
        }

        // تعيين المستمعات للأزرار المختلفة
        holder.copyButton.setOnClickListener(new CopyMessageListener(this, message)); // نسخ الرسالة
        holder.shareButton.setOnClickListener(new ShareMessageListener(this, message)); // مشاركة الرسالة
        holder.selectButton.setOnClickListener(new SelectMessageListener(this, message)); // اختيار الرسالة
        // The delete listener keeps the position from bind time and removes that index from the
        // list and the view.
        holder.deleteButton.setOnClickListener(new DeleteMessageListener(this, message, position)); // حذف الرسالة
    }

    @Override
    public int getItemCount() {
        return messages.size(); // إرجاع عدد الرسائل
    }

    // حامل العرض للرسائل
    class UserMessageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, messageText; // نصوص للاسم والرسالة
        /**
         * newBadge only shows the new-message image. The other four get click listeners in bind.
         */
        public ImageView copyButton, shareButton, selectButton, deleteButton, newBadge; // أزرار مختلفة
        public CardView cardView; // بطاقة تحتوي على الرسالة

        public UserMessageViewHolder(View v) {
            super(v);
            // These IDs keep their layout spellings and must match listusermsg.
            nameText = v.findViewById(R.id.nameuser); // تعيين نص اسم المستخدم
            messageText = v.findViewById(R.id.massageuser); // تعيين نص الرسالة
            copyButton = v.findViewById(R.id.copyuser); // زر النسخ
            shareButton = v.findViewById(R.id.sherhuser); // زر المشاركة
            selectButton = v.findViewById(R.id.selectuser); // زر الاختيار
            deleteButton = v.findViewById(R.id.deleetuser); // زر الحذف
            cardView = v.findViewById(R.id.cardUser); // البطاقة
            newBadge = v.findViewById(R.id.newusermassage); // علامة الرسالة الجديدة
        }
    }

}
