/*
 * Walks the learning path from the profile: the Learn topics list, the subtopics of the second
 * topic, and the page of its second subtopic, then presses back on each screen. next checks that a
 * screen started the expected class and builds that class from the started intent. laidOut forces
 * a measure and layout so that the RecyclerView creates its rows as children, and the rows can
 * then be counted and clicked.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.learn.zeroinvestmenttrading.activities.InfoActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's Learn, a topic's subtopics from mydata.json, a subtopic's page, and Back on each. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    /**
     * Takes the latest intent the from screen started. With none, getComponent fails; with another
     * class, the assertion fails.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A 1080 by 6000 px frame is tall enough for every row to be laid out at once, so the
        // child count equals the row count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void topicsSubtopicsAndPageFromTheProfile() {
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        profile.findViewById(R.id.learn).performClick();

        LearnActivity learn = next(profile, LearnActivity.class);
        RecyclerView topics = laidOut(learn, R.id.recycler_topics);
        assertEquals(9, topics.getChildCount());
        assertEquals("Share Market", text(topics.getChildAt(0), R.id.txt_topic_title));
        assertEquals("SIP", text(topics.getChildAt(8), R.id.txt_topic_title));
        // The second topic row opens the subtopics screen titled Investment.
        topics.getChildAt(1).performClick();

        SubLearnActivity sub = next(learn, SubLearnActivity.class);
        assertEquals("Investment", text(sub.getWindow().getDecorView(), R.id.title_text));
        RecyclerView subtopics = laidOut(sub, R.id.recycler_sub_topics);
        assertEquals(3, subtopics.getChildCount());
        assertEquals("Risk and return", text(subtopics.getChildAt(1), R.id.txt_sub_title));
        // No interstitial fills, so the page opens straight away.
        subtopics.getChildAt(1).performClick();

        InfoActivity info = next(sub, InfoActivity.class);
        View page = info.getWindow().getDecorView();
        assertEquals("Risk and return", text(page, R.id.title_text));
        assertTrue(text(page, R.id.info_text).startsWith("Higher possible returns come with higher risk."));

        // Back is pressed from the innermost screen outward. back_button is the id IncludedBinding
        // requires in the learning toolbar, and each press must finish only its own screen.
        for (Activity screen : new Activity[] {info, sub, learn}) {
            screen.findViewById(R.id.back_button).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
