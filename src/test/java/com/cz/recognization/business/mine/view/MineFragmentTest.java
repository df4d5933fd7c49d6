/*
 * Checks the Mine page: the nickname from SharePreferenceUtils, the avatar loaded and cut round,
 * and six rows whose labels match MinePresenter's list and whose taps each open NormalActivity
 * with the row's position as the type.
 */
package com.cz.recognization.business.mine.view;

import static com.cz.recognization.TestSupport.click;
import static com.cz.recognization.TestSupport.idleUntil;
import static com.cz.recognization.TestSupport.launchMain;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.recognization.business.main.view.MainActivity;
import com.cz.recognization.business.normal.view.NormalActivity;
import com.cz.recognization.util.SharePreferenceUtils;
import com.wnzhengjianhs.zagj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    @Test
    public void minePageShowsTheProfileAndOpensEachRow() throws Exception {
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_mine));
        assertEquals(SharePreferenceUtils.getNickName(),
                ((TextView) activity.findViewById(R.id.iv_mine_nickname)).getText().toString());
        ImageView avatar = activity.findViewById(R.id.iv_mine_avatar);
        // The image loads off the main thread, so the test waits until the drawable is set.
        idleUntil(() -> avatar.getDrawable() != null);
        // Glide cuts the avatar round: the corner is see-through, the middle is not.
        Bitmap round = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(255, Color.alpha(round.getPixel(round.getWidth() / 2, round.getHeight() / 2)));

        RecyclerView rows = activity.findViewById(R.id.recyclerview_mine);
        String[] labels = {"关于我们", "消息通知", "联系我们", "隐私条款", "用户协议", "意见反馈"};
        assertEquals(labels.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            assertEquals(labels[i], ((TextView) row.itemView.findViewById(R.id.tv_mine)).getText().toString());
            click(row.itemView);
            // getNextStartedActivity removes the intent from the queue, so each loop round sees
            // only its own row's start.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NormalActivity.class.getName(), intent.getComponent().getClassName());
            // Example: the fifth row, 用户协议, must start NormalActivity with type 4.
            assertEquals(i, intent.getIntExtra("type", -1));
        }
    }
}
