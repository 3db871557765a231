/*
 * Stores active shimejis in a SQLite table of row id and folder name, behind a static instance
 * that init sets from App.onCreate; getInstance returns null before that. The list screen adds or
 * renames rows, the adapter's remove control deletes them, and ShimejiService reads them all to
 * draw its overlays.
 */
package com.dornedor.aot.shimeji.data.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dornedor.aot.shimeji.data.model.ActiveShimeji;

import java.util.ArrayList;

/**
 * The table of active shimejis, one row per shimeji shown on the screen.
 */
public class DBProxy extends SQLiteOpenHelper {

    private static final String TABLE = "active_shimeji";

    private static DBProxy instance;

    private DBProxy(Context context) {
        // Version 1 of "shimeji.db"; onCreate builds the table the first time the file is opened.
        super(context, "shimeji.db", null, 1);
    }

    public static void init(Context context) {
        instance = new DBProxy(context);
    }

    public static DBProxy getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so an id names one
        // shimeji for good.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<ActiveShimeji> getActiveShimejiList() {
        ArrayList<ActiveShimeji> list = new ArrayList<>();
        // Sorted by id, so the oldest row comes first; try-with-resources closes the cursor even
        // if reading a row throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"id", "name"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new ActiveShimeji(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return list;
    }

    public void addActiveShimeji(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // insert returns -1 rather than throwing when the row fails, for example a null name
        // against NOT NULL.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void updateActiveShimeji(int id, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // An id with no row updates nothing.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void removeActiveShimeji(ActiveShimeji activeShimeji) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(activeShimeji.getId())});
    }
}
