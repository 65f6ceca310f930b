/*
 * Runs the first screen against the shared StandInServer. With the one stored project, it starts
 * the login at once, finishes itself and leaves URLConstants.BASE_URL on the server's url. With a
 * second project added, it starts nothing until a project is chosen from its list popup.
 */
package com.android.daqsoft.large.line.tube.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChooseProjectAreaActivityTest {

    @Test
    public void oneProjectOpensTheLoginAtOnce() {
        StandInServer server = StandIn.server();
        ChooseProjectAreaActivity area = Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup().get();

        Intent login = StandIn.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(area.isFinishing());
        // This holds only because StandIn.server() set the property before the app first read
        // URLConstants.
        assertEquals(server.url(), URLConstants.BASE_URL);
    }

    @Test
    public void severalProjectsArePickedFromTheList() {
        StandInServer server = StandIn.server();
        JsonObject second = new JsonObject();
        second.addProperty("NAME", "第二项目");
        second.addProperty("IP", "127.0.0.2");
        // An empty PORT is expected to leave the port out of BASE_URL, as the assertion after the
        // choice checks.
        second.addProperty("PORT", "");
        server.store().add("projects", second);
        try {
            ChooseProjectAreaActivity area = Robolectric.buildActivity(ChooseProjectAreaActivity.class).setup().get();
            // The project list comes from the server off the main thread, so the test idles until
            // both names are in areaList: the stored project first, the added one second.
            StandIn.idleUntil(() -> area.areaList.size() == 2);
            assertEquals("第二项目", area.areaList.get(1));
            // While there are two projects, no screen has been started yet.
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);

            area.findViewById(R.id.tv_project_area).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView list = popup.getContentView().findViewById(R.id.window_list_choose_recycler);
            // A RecyclerView creates its rows only when laid out, so the list is measured 480 wide
            // and laid out here before row 1 is tapped.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, 800);
            list.getChildAt(1).findViewById(R.id.item_window_list_choose_name).performClick();

            assertEquals("http://127.0.0.2", URLConstants.BASE_URL);
            assertEquals("第二项目", area.tvProjectArea.getText().toString());
            assertEquals(LoginActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        } finally {
            // The server outlives this test within the sandbox, so the added project is removed
            // even on failure, leaving later tests with one project.
            server.store().list("projects").remove(second);
        }
    }
}
