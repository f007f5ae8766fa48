/*
 * Robolectric tests that start the fixture screen through its launcher entry and check its list
 * adapter. They check the row count, the order of the match labels, and that each row's four texts
 * and two flag images follow the position even when an old row view is passed back for reuse. The
 * launch helper is also imported by the live-page tests, so every activity they start needs a
 * launcher entry and an action bar.
 */
package com.weltelin.rasel.iccunder19cricketworldcup2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FixtureActivityTest {

    /** Starts the activity as the launcher does: through its MAIN/LAUNCHER entry in the manifest. */
    static <T extends Activity> T launch(Class<T> type) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Only activities in this app's package that answer MAIN with the LAUNCHER category are
        // listed. The one whose class name equals the requested type is picked, so an activity
        // without a launcher entry fails here instead of being built directly.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.name.equals(type.getName())) {
                // setClassName makes the query intent explicit. setup() drives the activity
                // through create, start and resume, so its views and adapter exist when the test
                // reads them.
                T activity = Robolectric.buildActivity(type, intent.setClassName(context, info.activityInfo.name)).setup().get();
                // The cast throws ClassCastException for an activity that is not an
                // AppCompatActivity, and a theme without an action bar leaves the support action
                // bar null and fails the assertion.
                assertNotNull("AppCompat theme with an action bar", ((AppCompatActivity) activity).getSupportActionBar());
                return activity;
            }
        }
        // Reached only when no launcher entry matched, so the caller gets a failed test rather
        // than null.
        throw new AssertionError(type.getName() + " has no launcher entry");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertRow(View row, String label, String left, String right, String date, int imleft, int imright) {
        assertEquals(label, text(row, R.id.toptext));
        assertEquals(left, text(row, R.id.tleft));
        assertEquals(right, text(row, R.id.tright));
        assertEquals(date, text(row, R.id.date));
        // getCreatedFromResId gives the drawable resource the image was loaded from, so flags are
        // compared by resource id, not by pixels.
        assertEquals(imleft, shadowOf(((ImageView) row.findViewById(R.id.imleft)).getDrawable()).getCreatedFromResId());
        assertEquals(imright, shadowOf(((ImageView) row.findViewById(R.id.imright)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launcherOpensListOfAll48MatchesInScheduleOrder() {
        ListView list = launch(FixtureActivity.class).findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(48, adapter.getCount());
        for (int i = 0; i < 24; i++) {
            // Positions are zero-based: position 0 must start with "MATCH 1, GROUP " and position
            // 23 with "MATCH 24, GROUP ", so the 24 group matches come first in number order.
            assertTrue(text(adapter.getView(i, null, list), R.id.toptext).startsWith("MATCH " + (i + 1) + ", GROUP "));
        }
        // Position 25 holds quarter-final 3 and position 27 holds quarter-final 2, so the list
        // keeps schedule order rather than the numbering of that round. Position 47, the last of
        // 48, is the final.
        assertEquals("PLATE QUARTER-FINAL 3", text(adapter.getView(25, null, list), R.id.toptext));
        assertEquals("PLATE QUARTER-FINAL 2", text(adapter.getView(27, null, list), R.id.toptext));
        assertEquals("SUPER LEAGUE FINAL", text(adapter.getView(47, null, list), R.id.toptext));
    }

    @Test
    public void rowShowsLabelTeamsDateAndBothFlagsWhenRecycled() {
        ListView list = launch(FixtureActivity.class).findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter build a fresh row, which the next two calls pass
        // back for reuse.
        View row = adapter.getView(0, null, list);
        assertRow(row, "MATCH 1, GROUP C", "ENGLAND UNDER-19S", "FIJI UNDER-19S", "WEDNESDAY JANUARY 27TH 2016", R.drawable.engleft, R.drawable.fijiright);
        // Reusing the match 1 row for the final checks that every field, both flags included, is
        // rebound. A field left unset would still show England or Fiji.
        assertRow(adapter.getView(47, row, list), "SUPER LEAGUE FINAL", "TBD", "TBD", "SUNDAY FEBRUARY 14TH 2016", R.drawable.tbdleft, R.drawable.tbdright);
        assertRow(adapter.getView(23, row, list), "MATCH 24, GROUP B", "PAKISTAN UNDER-19S", "SRI LANKA UNDER-19S", "WEDNESDAY FEBRUARY 3RD 2016", R.drawable.pakleft, R.drawable.sriright);
    }
}
