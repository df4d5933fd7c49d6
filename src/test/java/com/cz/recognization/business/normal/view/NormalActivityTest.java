/*
 * Checks NormalActivity's pages by the type extra: type 1 shows the messages title with the
 * no-messages note and no content text, type 3 shows the yinsi string as content without the
 * feedback form, and type 5 shows the feedback form in place of the content frame. The back icon
 * and the submit button both finish the activity.
 */
package com.cz.recognization.business.normal.view;

import static com.cz.recognization.TestSupport.click;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.wnzhengjianhs.zagj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalActivityTest {

    /**
     * Builds the activity straight from an intent, not through the Mine page, so any type can be
     * tried.
     */
    private static NormalActivity open(int type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(NormalActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeShowsItsPage() {
        NormalActivity messages = open(1);
        assertEquals("消息通知", ((TextView) messages.findViewById(R.id.tv_normal_title)).getText().toString());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.tv_normal_no_msg).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.tv_normal_content).getVisibility());

        NormalActivity privacy = open(3);
        assertEquals(privacy.getString(R.string.yinsi),
                ((TextView) privacy.findViewById(R.id.tv_normal_content)).getText().toString());
        assertEquals(View.GONE, privacy.findViewById(R.id.tv_normal_no_msg).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_opinion).getVisibility());

        NormalActivity feedback = open(5);
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.ll_opinion).getVisibility());
        assertEquals(View.GONE, feedback.findViewById(R.id.fl_content).getVisibility());
    }

    @Test
    public void backAndSubmitClose() {
        // The back icon is checked on one page only; type 0 serves for it.
        NormalActivity page = open(0);
        click(page.findViewById(R.id.iv_normal_back));
        assertTrue(page.isFinishing());

        // Submitting closes the page even with the feedback fields left empty.
        NormalActivity feedback = open(5);
        click(feedback.findViewById(R.id.btn_commit));
        assertTrue(feedback.isFinishing());
    }
}
