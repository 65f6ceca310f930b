/*
 * Creates and opens a local SQLite database that holds one table of answer sheets kept on the
 * device. The framework calls onCreate only when the database file does not exist yet. The
 * constructor gives the file name and the schema version the framework checks the file against.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 问卷本地库：暂存的答卷（sys_temp_answer）
 */

public class QuestionSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "question.db";
    private static final int DB_VERSION = 1;

    /**
     * 暂存答卷表
     */
    public static final String TABLE_TEMP_ANSWER = "sys_temp_answer";

    public QuestionSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the auto-increment id and save_time is TEXT, so ids, coordinates and
        // media paths are stored as strings, while save_time holds an integer.
        db.execSQL("CREATE TABLE " + TABLE_TEMP_ANSWER + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "answer TEXT, "
                + "naire_id TEXT, "
                + "naire_name TEXT, "
                + "naire_code TEXT, "
                + "naire_type TEXT, "
                + "ddy_name TEXT, "
                + "dcy_name TEXT, "
                + "info_id TEXT, "
                + "video_path TEXT, "
                + "picture_path TEXT, "
                + "audio_path TEXT, "
                + "longitude TEXT, "
                + "latitude TEXT, "
                + "address TEXT, "
                + "save_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
