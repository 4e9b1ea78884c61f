/*
 * Checks under Robolectric that the launcher intent for this package resolves to MainActivity. It
 * then starts that activity with the same intent, clicks its start button and reads the next
 * started intent to confirm that it targets seviyeler.
 */
package com.cydano.kulakdb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonOpensLevels() {
        // Limiting resolution to this package keeps the check on this app's own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo home = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), home.activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        activity.findViewById(R.id.btnbasla).performClick();

        assertEquals(seviyeler.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
