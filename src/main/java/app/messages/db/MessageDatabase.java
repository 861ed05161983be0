/*
 * SQLite store for a bundled message catalog. Opening it for writing creates three tables on first
 * use and fills MSG_CAT and MESSAGES from two raw JSON resources. The single database handle
 * opened in the constructor serves every query and update. Some reads return finished lists.
 * Others return open cursors, which the caller must close or pass to readMessages or
 * readUserMessages, since those two close the cursor. USERMESSAGES gets no seed data and is filled
 * only through insertUserMessages.
 */
package app.messages.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.GropoDataItem;
import app.model.MessageDataItem;
import app.model.SupDataItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plus.golden.wts.R;

public class MessageDatabase extends SQLiteOpenHelper {
    /**
     * Null while onCreate or onUpgrade runs, because getWritableDatabase calls them before
     * returning, so the import methods take the database as a parameter.
     */
    public SQLiteDatabase database;
    public Resources resources;

    public MessageDatabase(Context context) {
        // Database file name and schema version 1; raising the version sends existing installs
        // through onUpgrade.
        super(context, "massagat.db", null, 1);
        // Must be set before getWritableDatabase, because on first use that call runs onCreate,
        // which reads the raw JSON resources through this field.
        this.resources = context.getResources();
        this.database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // MESSAGES.MSG_CAT holds a MSG_CAT ID, which is how getCategoriesWithCounts matches
        // messages to categories.
        sQLiteDatabase.execSQL("CREATE TABLE MSG_CAT(ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,IS_NEW INTEGER,IS_SHOW INTEGER );");
        sQLiteDatabase.execSQL("CREATE TABLE MESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT,MESSAGE TEXT,MSG_CAT INTEGER,FAV INTEGER,IS_NEW INTEGER,IS_SEEN INTEGER,IS_TOP INTEGER );");
        sQLiteDatabase.execSQL("CREATE TABLE USERMESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,MESSAGES TEXT,U_NEW INTEGER );");
        // Categories are seeded before messages. A read failure is only printed, so onCreate
        // returns normally and the tables remain, possibly empty or partly filled.
        try {
            importCategories(sQLiteDatabase);
            importMessages(sQLiteDatabase);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Discards every row, including user messages and any IS_NEW or IS_TOP changes, then
        // rebuilds the same schema and reseeds it from the resources.
        sQLiteDatabase.execSQL("DROP TABLE MSG_CAT");
        sQLiteDatabase.execSQL("DROP TABLE MESSAGES");
        sQLiteDatabase.execSQL("DROP TABLE USERMESSAGES");
        sQLiteDatabase.execSQL("CREATE TABLE MSG_CAT(ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,IS_NEW INTEGER,IS_SHOW INTEGER );");
        sQLiteDatabase.execSQL("CREATE TABLE MESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT,MESSAGE TEXT,MSG_CAT INTEGER,FAV INTEGER,IS_NEW INTEGER,IS_SEEN INTEGER,IS_TOP INTEGER );");
        sQLiteDatabase.execSQL("CREATE TABLE USERMESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,MESSAGES TEXT,U_NEW INTEGER );");
        try {
            importCategories(sQLiteDatabase);
            importMessages(sQLiteDatabase);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each array element needs IS_NEW, IS_SHOW and NAME. The ID is not read from JSON, so on a
     * fresh table AUTOINCREMENT numbers rows 1, 2, 3 in array order. A missing key throws
     * JSONException, which stops the loop at that element and keeps the rows already inserted.
     */
    public void importCategories(SQLiteDatabase sQLiteDatabase) throws IOException {
        try {
            JSONArray jSONArray = new JSONArray(readCategoryJson());
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                int isNew = jSONObject.getInt("IS_NEW");
                int isShow = jSONObject.getInt("IS_SHOW");
                String name = jSONObject.getString("NAME");
                ContentValues contentValues = new ContentValues();
                contentValues.put("NAME", name);
                contentValues.put("IS_NEW", isNew);
                contentValues.put("IS_SHOW", isShow);
                sQLiteDatabase.insert("MSG_CAT", null, contentValues);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns categories in no guaranteed order (no ORDER BY), with isNew taken from the
     * category's own IS_NEW flag and flag fixed at 0.
     */
    public List<MessageDataItem> getCategories() {
        List<MessageDataItem> arrayList = new ArrayList<>();
        Cursor query = this.database.query("MSG_CAT", MessageColumns.categoryColumns, null, null, null, null, null);
        while (query.moveToNext()) {
            MessageDataItem messageDataItem = new MessageDataItem();
            messageDataItem.itemId = query.getInt(query.getColumnIndex("ID"));
            messageDataItem.name = query.getString(query.getColumnIndex("NAME"));
            messageDataItem.isShow = query.getInt(query.getColumnIndex("IS_SHOW"));
            messageDataItem.isNew = query.getInt(query.getColumnIndex("IS_NEW"));
            messageDataItem.flag = 0;
            arrayList.add(messageDataItem);
        }
        query.close();
        return arrayList;
    }

    /**
     * Runs two count queries per category, ordered by ID. flag receives the total number of
     * messages in the category, and isNew receives the number of those still marked IS_NEW = 1,
     * not the category's flag. Example: category 3 holding 5 messages, 2 unread, gives flag 5 and
     * isNew 2.
     */
    public List<MessageDataItem> getCategoriesWithCounts() {
        List<MessageDataItem> arrayList = new ArrayList<>();
        Cursor query = this.database.query("MSG_CAT", MessageColumns.categoryColumns, null, null, null, null, "ID");
        while (query.moveToNext()) {
            MessageDataItem messageDataItem = new MessageDataItem();
            messageDataItem.itemId = query.getInt(query.getColumnIndex("ID"));
            messageDataItem.name = query.getString(query.getColumnIndex("NAME"));
            messageDataItem.isShow = query.getInt(query.getColumnIndex("IS_SHOW"));
            int categoryId = query.getInt(query.getColumnIndex("ID"));
            Cursor rawQuery = this.database.rawQuery("SELECT count(ID) FROM MESSAGES where MSG_CAT = " + categoryId, null);
            int count = 0;
            // A count query returns exactly one row, so count always ends up with its value.
            while (rawQuery.moveToNext()) {
                count = rawQuery.getInt(0);
            }
            messageDataItem.flag = count;
            rawQuery.close();
            rawQuery = this.database.rawQuery("SELECT count(ID) FROM MESSAGES where MSG_CAT = " + categoryId + " and IS_NEW = 1", null);
            while (rawQuery.moveToNext()) {
                count = rawQuery.getInt(0);
            }
            rawQuery.close();
            messageDataItem.isNew = count;
            arrayList.add(messageDataItem);
        }
        query.close();
        return arrayList;
    }

    /**
     * IS_NEW DESC lists unread messages (1) before read ones (0); the caller owns the returned
     * cursor.
     */
    public Cursor getMessagesByCategory(String category) {
        return this.database.rawQuery(" SELECT * FROM MESSAGES WHERE MSG_CAT = ? order by IS_NEW DESC ", new String[]{String.valueOf(category)});
    }

    /**
     * The string argument is compared with the INTEGER column, so "1" selects rows whose IS_TOP is
     * 1; the caller closes the cursor.
     */
    public Cursor getTopMessages(String isTop) {
        String[] selectionArgs = new String[]{isTop};
        return this.database.query("MESSAGES", MessageColumns.messageColumns, "IS_TOP =? ", selectionArgs, null, null, null);
    }

    public Cursor getNewMessages(String isNew) {
        String[] selectionArgs = new String[]{isNew};
        return this.database.query("MESSAGES", MessageColumns.messageColumns, "IS_NEW =? ", selectionArgs, null, null, null);
    }

    public int getMaxId(String table) {
        // table is placed into the SQL as a table name, not bound as a parameter.
        Cursor rawQuery = this.database.rawQuery("SELECT MAX(ID) FROM " + table + " ", null);
        int i = 0;
        while (rawQuery.moveToNext()) {
            i = rawQuery.getInt(0);
        }
        rawQuery.close();
        return i;
    }

    /**
     * Returns 0 when no category has this ID, because the loop never runs and i keeps its start
     * value.
     */
    public int getCategoryNew(long categoryId) {
        Cursor rawQuery = this.database.rawQuery("SELECT IS_NEW FROM MSG_CAT where ID = " + categoryId, null);
        int i = 0;
        while (rawQuery.moveToNext()) {
            i = rawQuery.getInt(0);
        }
        rawQuery.close();
        return i;
    }

    /**
     * Returns null when no category has this ID.
     */
    public String getCategoryName(long categoryId) {
        Cursor rawQuery = this.database.rawQuery("SELECT NAME FROM MSG_CAT where ID = " + categoryId, null);
        String name = null;
        while (rawQuery.moveToNext()) {
            name = rawQuery.getString(0);
        }
        rawQuery.close();
        return name;
    }

    /**
     * Clears only IS_NEW and leaves IS_SEEN unchanged. The message then drops out of the new count
     * in getCategoriesWithCounts and sorts after unread messages in getMessagesByCategory.
     */
    public void markMessageRead(long id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("IS_NEW", 0);
        this.database.update("MESSAGES", contentValues, "ID =?", new String[]{Long.toString(id)});
    }

    /**
     * Any int is stored as given; an ID with no matching row updates nothing.
     */
    public void setCategoryShow(long id, int isShow) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("IS_SHOW", isShow);
        this.database.update("MSG_CAT", contentValues, "ID =?", new String[]{Long.toString(id)});
    }

    public void setCategoryNew(long id, int isNew) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("IS_NEW", isNew);
        this.database.update("MSG_CAT", contentValues, "ID =?", new String[]{Long.toString(id)});
    }

    /**
     * Writes IS_TOP, the column getTopMessages filters on.
     */
    public void setMessageTop(long id, int isTop) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("IS_TOP", isTop);
        this.database.update("MESSAGES", contentValues, "ID =?", new String[]{Long.toString(id)});
    }

    /**
     * Joins the resource's lines with no separators, decoded as UTF-8, and closes the stream even
     * when reading fails. An IOException travels up through importCategories to onCreate.
     */
    public final String readCategoryJson() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = this.resources.openRawResource(R.raw.msg_cat);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(stringBuilder);
    }

    public Cursor searchMessages(String term) {
        // The term is wrapped in %, so null or an empty string matches every message and % or _
        // inside it act as wildcards.
        return this.database.rawQuery(" SELECT * FROM MESSAGES WHERE MESSAGE LIKE ?", new String[]{"%" + (term == null ? "" : term) + "%"});
    }

    /**
     * Same row-by-row pattern as importCategories: MSG_CAT is stored as given in the JSON, the ID
     * comes from AUTOINCREMENT, and a missing key stops the loop with earlier rows kept.
     */
    public void importMessages(SQLiteDatabase sQLiteDatabase) throws IOException {
        try {
            JSONArray jSONArray = new JSONArray(readMessageJson());
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                int fav = jSONObject.getInt("FAV");
                int isNew = jSONObject.getInt("IS_NEW");
                int isSeen = jSONObject.getInt("IS_SEEN");
                int isTop = jSONObject.getInt("IS_TOP");
                String message = jSONObject.getString("MESSAGE");
                int category = jSONObject.getInt("MSG_CAT");
                ContentValues contentValues = new ContentValues();
                contentValues.put("MESSAGE", message);
                contentValues.put("MSG_CAT", category);
                contentValues.put("FAV", fav);
                contentValues.put("IS_NEW", isNew);
                contentValues.put("IS_SEEN", isSeen);
                contentValues.put("IS_TOP", isTop);
                sQLiteDatabase.insert("MESSAGES", null, contentValues);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reader as readCategoryJson, applied to the messages resource.
     */
    public final String readMessageJson() throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = this.resources.openRawResource(R.raw.messages);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        return new String(stringBuilder);
    }

    /**
     * Reads from the cursor's current position to its end, then closes it, so the cursor cannot be
     * reused. The cursor must contain every MESSAGES column, as SELECT * or messageColumns queries
     * do, and indexes 1 to 6 map to MESSAGE, MSG_CAT, FAV, IS_NEW, IS_SEEN and IS_TOP.
     */
    public List<SupDataItem> readMessages(Cursor cursor) {
        List<SupDataItem> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            SupDataItem supDataItem = new SupDataItem();
            supDataItem.itemId = cursor.getInt(cursor.getColumnIndex("ID"));
            supDataItem.message = cursor.getString(cursor.getColumnIndex(MessageColumns.messageColumns[1]));
            supDataItem.msgCat = cursor.getInt(cursor.getColumnIndex(MessageColumns.messageColumns[2]));
            supDataItem.isNew = cursor.getInt(cursor.getColumnIndex(MessageColumns.messageColumns[4]));
            supDataItem.fav = cursor.getInt(cursor.getColumnIndex(MessageColumns.messageColumns[3]));
            supDataItem.isSeen = cursor.getInt(cursor.getColumnIndex(MessageColumns.messageColumns[5]));
            supDataItem.isTop = cursor.getInt(cursor.getColumnIndex(MessageColumns.messageColumns[6]));
            arrayList.add(supDataItem);
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Returns all user message rows; pass the cursor to readUserMessages or close it.
     */
    public Cursor getUserMessages() {
        Cursor rawQuery = this.database.rawQuery(" SELECT * FROM USERMESSAGES", null);
        return rawQuery;
    }

    /**
     * Inserts one row per item without checking for existing entries, so passing the same list
     * twice stores duplicates; each item's itemId is ignored and a new ID is assigned.
     */
    public void insertUserMessages(List<GropoDataItem> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("NAME", list.get(i).name);
            contentValues.put("MESSAGES", list.get(i).message);
            contentValues.put("U_NEW", Integer.valueOf(list.get(i).updated));
            this.database.insert("USERMESSAGES", null, contentValues);
        }
    }

    /**
     * Consumes the cursor to its end and closes it.
     */
    public List<GropoDataItem> readUserMessages(Cursor cursor) {
        List<GropoDataItem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            GropoDataItem gropoDataItem = new GropoDataItem();
            gropoDataItem.itemId = cursor.getInt(cursor.getColumnIndex("ID"));
            gropoDataItem.name = cursor.getString(cursor.getColumnIndex("NAME"));
            gropoDataItem.message = cursor.getString(cursor.getColumnIndex("MESSAGES"));
            gropoDataItem.updated = cursor.getInt(cursor.getColumnIndex("U_NEW"));
            list.add(gropoDataItem);
        }
        cursor.close();
        return list;
    }

    /**
     * Each item is inserted as a new row with a new ID; itemId is not written.
     */
    public void insertMessages(List<SupDataItem> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("MESSAGE", list.get(i).message);
            contentValues.put("MSG_CAT", Integer.valueOf(list.get(i).msgCat));
            contentValues.put("FAV", Integer.valueOf(list.get(i).fav));
            contentValues.put("IS_NEW", Integer.valueOf(list.get(i).isNew));
            contentValues.put("IS_SEEN", Integer.valueOf(list.get(i).isSeen));
            contentValues.put("IS_TOP", Integer.valueOf(list.get(i).isTop));
            this.database.insert("MESSAGES", null, contentValues);
        }
    }

    /**
     * Returns the number of rows deleted, which is 0 or 1 because ID is the primary key.
     */
    public Integer deleteMessage(long id) {
        return this.database.delete("MESSAGES", "ID =?", new String[]{Long.toString(id)});
    }
}
