/*
 * Robolectric tests that start the app the way the launcher would: they resolve the package's
 * launch intent, then follow each activity it starts. Every hop passes through opened, which takes
 * the next queued intent, checks its target class and exact flags, confirms the manifest resolves
 * it, and builds that activity with the same intent. Shared preferences persist across launches
 * within one test, which the privacy-notice test relies on.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.myapplication003.MuluActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, started as Android starts it: from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @SuppressWarnings("unchecked")
    static CeyanActivity launch() throws Exception {
        // If the package has no launcher activity, intent is null and the next line throws,
        // failing the test.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garbeno.bangyingyu0501");
        // Class.forName returns an untyped Class, hence the unchecked cast; the later cast to
        // CeyanActivity fails if the manifest names another launcher.
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return (CeyanActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** The activity that a started last, checked against the manifest, then opened. */
    static Activity opened(Activity a, Class<? extends Activity> expected, int flags) {
        // Each call removes the intent from the started queue, so successive calls walk through
        // the starts in order; if nothing was started, the next line throws.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Flags must match exactly, so one extra flag fails the check.
        assertEquals(flags, intent.getFlags());
        // resolveActivity returns null when the manifest does not declare the target.
        assertNotNull(a.getPackageManager().resolveActivity(intent, 0));
        // Reusing the captured intent hands its extras to the new activity.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launchShowsLessonList() throws Exception {
        ListView list = launch().findViewById(R.id.MyListView);
        ListAdapter adapter = list.getAdapter();
        assertEquals(26, adapter.getCount());
        for (int p = 0; p < 26; p++) {
            // Position p must be disabled exactly when it is a heading. For example p=4 is
            // disabled and p=5 enabled, which gives units of 3, 3, 4, 3, 3 and 4 lessons across
            // the 26 rows.
            assertEquals(Arrays.asList(0, 4, 8, 13, 17, 21).contains(p), !adapter.isEnabled(p));
            TextView row = (TextView) adapter.getView(p, null, list);
            assertEquals(((Map<?, ?>) adapter.getItem(p)).get("itemTitle"), row.getText().toString());
        }
    }

    @Test
    public void privacyNoticeOpensUntilAgreed() throws Exception {
        // Nothing is stored yet, so the first launch opens the notice; backing out leaves no flag,
        // so the next launch opens it again.
        opened(launch(), DialogActivity.class, 0).onBackPressed();
        Activity dialog = opened(launch(), DialogActivity.class, 0);
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals("true", dialog.getSharedPreferences("yingsi", 0).getString("yingsiOk", null));
        // With "true" stored, a third launch starts nothing at all.
        assertNull(shadowOf(launch()).getNextStartedActivity());
    }

    @Test
    public void tappingLessonOpensIt() throws Exception {
        CeyanActivity a = launch();
        // Position 1 is the first lesson under the first heading at position 0.
        shadowOf((ListView) a.findViewById(R.id.MyListView)).performItemClick(1);
        Activity lesson = opened(a, Zhanshi1Activity.class, 0);
        Intent intent = lesson.getIntent();
        assertEquals("1", intent.getStringExtra("kebenNum"));
        assertEquals("yes", intent.getStringExtra("shengziOr"));
        assertEquals("Unit 1  Part A", ((TextView) lesson.findViewById(R.id.kebenName)).getText().toString());
    }

    @Test
    public void tabsOpenPracticeAndStories() throws Exception {
        CeyanActivity a = launch();
        a.findViewById(R.id.radioButton2).performClick();
        opened(a, LianxiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.findViewById(R.id.radioButton3).performClick();
        opened(a, GushiActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void actionBarItemOpensAbout() throws Exception {
        CeyanActivity a = launch();
        // Runs posted work so the action bar menu is built before its item view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.action_cart2).performClick();
        opened(a, AboutActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        CeyanActivity a = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // With exactly two seconds elapsed, the next press counts as a first press again: it shows
        // a second toast and does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void contentsScreenShowsItsLayout() {
        // Built with no intent, so only the layout is checked.
        Activity mulu = Robolectric.buildActivity(MuluActivity.class).setup().get();
        assertNotNull(mulu.findViewById(R.id.mulu));
    }
}
