/*
 * Checks MainActivity's start and navigation. With permissions granted it shows the agreement
 * dialog over IndexFragment and keeps a nickname and an asset avatar across launches; without them
 * it first requests the permissions and starts only after the answer, even a denial. Agreeing
 * keeps the activity and disagreeing finishes it. The bottom tabs swap the fragment in ll_main and
 * move the highlight colour, and a second tap on the shown tab leaves the same fragment in place.
 */
package com.cz.recognization.business.main.view;

import static com.cz.recognization.TestSupport.PERMISSIONS;
import static com.cz.recognization.TestSupport.click;
import static com.cz.recognization.TestSupport.idle;
import static com.cz.recognization.TestSupport.launchMain;
import static com.cz.recognization.TestSupport.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cz.recognization.business.index.view.IndexFragment;
import com.cz.recognization.business.mine.view.MineFragment;
import com.cz.recognization.business.recognize.view.RecognizeFragment;
import com.cz.recognization.util.SharePreferenceUtils;
import com.wnzhengjianhs.zagj.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The latest dialog shown anywhere in the test, cast because the agreement is built as an
     * AlertDialog in CommonDialogUtil.
     */
    private static AlertDialog agreement() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchShowsAgreementAndIndexAndKeepsTheProfile() {
        MainActivity activity = launchMain(true);
        assertTrue(agreement().isShowing());
        assertTrue(shown(activity) instanceof IndexFragment);
        String name = SharePreferenceUtils.getNickName();
        String avatar = SharePreferenceUtils.getAvatar();
        assertFalse(TextUtils.isEmpty(name));
        assertTrue(avatar.matches("file:///android_asset/\\d+\\.png"));

        // A second launch must reuse the saved profile rather than write a new one.
        launchMain(true);
        assertEquals(name, SharePreferenceUtils.getNickName());
        assertEquals(avatar, SharePreferenceUtils.getAvatar());
    }

    @Test
    public void launchWithoutPermissionsAsksThenStartsOnEitherAnswer() {
        MainActivity activity = launchMain(false);
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Before the answer nothing has started: no fragment and no dialog.
        assertNull(shown(activity));
        assertNull(ShadowDialog.getLatestDialog());

        // Every permission denied, and the app must still start.
        int[] denied = new int[PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(0, PERMISSIONS, denied);
        idle();
        assertTrue(shown(activity) instanceof IndexFragment);
        assertTrue(agreement().isShowing());
    }

    @Test
    public void agreeKeepsTheAppAndDisagreeClosesIt() {
        MainActivity activity = launchMain(true);
        // click idles the looper, so the button's handler has already run when the check follows.
        click(agreement().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(activity.isFinishing());

        activity = launchMain(true);
        click(agreement().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabsSwapTheFragmentAndTheHighlight() {
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_recognize));
        assertTrue(shown(activity) instanceof RecognizeFragment);
        // #1F93FF marks the selected tab, #8D8D8D the others.
        assertEquals(Color.parseColor("#1F93FF"), ((TextView) activity.findViewById(R.id.tv_menu_camera)).getCurrentTextColor());
        assertEquals(Color.parseColor("#8D8D8D"), ((TextView) activity.findViewById(R.id.tv_menu_index)).getCurrentTextColor());

        click(activity.findViewById(R.id.ll_main_mine));
        Fragment mine = shown(activity);
        assertTrue(mine instanceof MineFragment);
        assertEquals(Color.parseColor("#1F93FF"), ((TextView) activity.findViewById(R.id.tv_menu_mine)).getCurrentTextColor());
        assertEquals(Color.parseColor("#8D8D8D"), ((TextView) activity.findViewById(R.id.tv_menu_camera)).getCurrentTextColor());

        // Tapping the tab already shown must not replace its fragment.
        click(activity.findViewById(R.id.ll_main_mine));
        assertSame(mine, shown(activity));

        click(activity.findViewById(R.id.ll_main_index));
        assertTrue(shown(activity) instanceof IndexFragment);
    }
}
