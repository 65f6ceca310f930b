/*
 * Application object for the whole process. On start it opens the questionnaire database, sets the
 * request language and can replace the API base URL with one from stored preferences. It keeps a
 * static reference to itself. Through getInstance, any screen can reach its public shared lists
 * and maps, such as location data and three-level option lists.
 */
package com.android.daqsoft.large.line.tube.base;

import android.database.sqlite.SQLiteDatabase;

import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.QuestionSQLiteOpenHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends BaseApplication {

    private static MyApplication myApplication;
    public QuestionSQLiteOpenHelper openHelper;
    public SQLiteDatabase mDatabase;
    public List<Location> locationList = new ArrayList<>();
    public ArrayList<String> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    public HashMap<String, PatternEntity> patternMap = new HashMap<String, PatternEntity>();

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        // The writable database is opened once here and kept in mDatabase for later use.
        openHelper = new QuestionSQLiteOpenHelper(MyApplication.this);
        mDatabase = openHelper.getWritableDatabase();
        HttpApiService.REQUESTMAP.put("lang", "zh_CN");
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("baseUrl")) && SPUtils.getInstance().getString("baseUrl").startsWith("http://")) {
            URLConstants.BASE_URL = SPUtils.getInstance().getString("baseUrl");
        }
    }

    public static MyApplication getInstance() {
        if (!ObjectUtils.isNotEmpty(myApplication)) {
            synchronized (MyApplication.class) {
                if (!ObjectUtils.isNotEmpty(myApplication)) {
                    myApplication = new MyApplication();
                }
            }
        }
        return myApplication;
    }

}
