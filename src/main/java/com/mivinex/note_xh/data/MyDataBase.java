/*
 * Stores notes in one SQLite table through SQLiteOpenHelper. The constructor fixes the database
 * file and schema version 1, and onCreate builds the table the first time the database is opened.
 * insert, delete, deleteAll and getAllList each open the database, run one statement and call
 * close() before returning, so no connection stays open between calls. getAllList uses no ORDER
 * BY, so rows come back in whatever order SQLite yields them.
 */
package com.mivinex.note_xh.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// 便签数据库
public class MyDataBase extends SQLiteOpenHelper {

	private static final String DB_NAME = "note.db";
	private static final String TABLE = "note";

	public MyDataBase(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is an autoincrement key, so SQLite assigns each row's id; insert never writes Note's
		// own _id.
		db.execSQL("create table " + TABLE
				+ " (_id integer primary key autoincrement, date text, week text, time text, content text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// 保存便签
	public void insert(Note note) {
		ContentValues values = new ContentValues();
		values.put("date", note.getDate());
		values.put("week", note.getWeek());
		values.put("time", note.getTime());
		values.put("content", note.getContent());
		getWritableDatabase().insert(TABLE, null, values);
		close();
	}

	// 删除一条便签
	public void delete(int id) {
		// The id is bound as a selection argument; if no row has it, nothing is deleted and no
		// error is raised.
		getWritableDatabase().delete(TABLE, "_id=?",
				new String[] { String.valueOf(id) });
		close();
	}

	// 删除所有便签
	public void deleteAll() {
		getWritableDatabase().delete(TABLE, null, null);
		close();
	}

	// 读取所有便签
	public List<Note> getAllList() {
		List<Note> list = new ArrayList<Note>();
		Cursor cursor = getReadableDatabase().query(TABLE, null, null, null,
				null, null, null);
		// The cursor starts before the first row, so an empty table skips the loop and an empty
		// list is returned.
		while (cursor.moveToNext()) {
			Note note = new Note();
			note.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
			note.setDate(cursor.getString(cursor.getColumnIndex("date")));
			note.setWeek(cursor.getString(cursor.getColumnIndex("week")));
			note.setTime(cursor.getString(cursor.getColumnIndex("time")));
			note.setContent(cursor.getString(cursor.getColumnIndex("content")));
			list.add(note);
		}
		cursor.close();
		close();
		return list;
	}

}
