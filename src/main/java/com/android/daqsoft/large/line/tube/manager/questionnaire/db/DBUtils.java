/*
 * Reads and writes answer sheets saved for later in the application's SQLite database, and turns
 * code lists into comma-joined text and back. The answers are stored as one JSON text column made
 * by QuestionUtils.mapToJson, and save_time in milliseconds orders the saved sheets newest first.
 * Rows are updated and deleted by their id column.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.android.daqsoft.large.line.tube.base.MyApplication;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 暂存答卷的读写
 */

public class DBUtils {

    private static SQLiteDatabase getDatabase() {
        // Every method uses the database held by the application object, so it must be open before
        // any call here.
        return MyApplication.getInstance().mDatabase;
    }

    /**
     * 暂存一份答卷
     *
     * @return 新行的id，失败为-1
     */
    public static long insertTempData(HashMap<String, String> answers, String naire_id, String naire_name, String naire_code,
                                      String naire_type, String ddy_name, String dcy_name, String info_id, String video_path,
                                      String picture_path, String audio_path, String longitude, String latitude, String address) {
        ContentValues values = new ContentValues();
        values.put("answer", QuestionUtils.mapToJson(answers));
        values.put("naire_id", naire_id);
        values.put("naire_name", naire_name);
        values.put("naire_code", naire_code);
        values.put("naire_type", naire_type);
        values.put("ddy_name", ddy_name);
        values.put("dcy_name", dcy_name);
        values.put("info_id", info_id);
        values.put("video_path", video_path);
        values.put("picture_path", picture_path);
        values.put("audio_path", audio_path);
        values.put("longitude", longitude);
        values.put("latitude", latitude);
        values.put("address", address);
        // Set on insert and on every update, so the latest save comes first in findTempData.
        values.put("save_time", System.currentTimeMillis());
        return getDatabase().insert(QuestionSQLiteOpenHelper.TABLE_TEMP_ANSWER, null, values);
    }

    /**
     * 更新暂存的答卷
     *
     * @return 更新的行数，失败为-1
     */
    public static long updateTempData(HashMap<String, String> answers, int db_id, String picture_path) {
        ContentValues values = new ContentValues();
        values.put("answer", QuestionUtils.mapToJson(answers));
        values.put("picture_path", picture_path);
        values.put("save_time", System.currentTimeMillis());
        // Only answers, picture path and time change; every other column keeps its inserted value.
        int count = getDatabase().update(QuestionSQLiteOpenHelper.TABLE_TEMP_ANSWER, values, "id = ?",
                new String[]{String.valueOf(db_id)});
        // An id with no row updates 0 rows, reported as -1 like a failed insert.
        return count > 0 ? count : -1;
    }

    /**
     * 按id删除一行
     *
     * @return 删除的行数
     */
    public static long delete(String table, int id) {
        // Returns 0 when no row has that id.
        return getDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * 暂存的答卷，名称含name的（name为空时全部），新存的在前；每行是列名到值的表
     */
    public static List<HashMap<String, String>> findTempData(String name) {
        List<HashMap<String, String>> list = new ArrayList<>();
        String selection = TextUtils.isEmpty(name) ? null : "naire_name LIKE ?";
        // The name is wrapped for a substring match, e.g. 旅游 becomes %旅游%; a % or _ inside the
        // name also acts as a wildcard.
        String[] args = TextUtils.isEmpty(name) ? null : new String[]{"%" + name + "%"};
        Cursor cursor = getDatabase().query(QuestionSQLiteOpenHelper.TABLE_TEMP_ANSWER, null, selection, args,
                null, null, "save_time DESC");
        try {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every column is read as a string, id and save_time included, so callers must
                    // parse numbers back.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(row);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 表的行数
     */
    public static long findCount(String table) {
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * 列表转逗号分隔的字符串
     */
    public static String ListToString(List<String> list) {
        if (list == null) {
            return "";
        }
        // A null list and an empty list both give an empty string.
        return TextUtils.join(",", list);
    }

    /**
     * 逗号分隔的字符串转列表
     */
    public static List<String> StringToList(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList has a fixed size; split drops trailing
        // empty parts, e.g. "a,,b," gives a, an empty string, b.
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }
}
