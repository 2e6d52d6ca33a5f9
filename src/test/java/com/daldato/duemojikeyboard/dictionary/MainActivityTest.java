/*
 * Robolectric tests check that the launcher intent opens MainActivity, which either starts the
 * keyboard's subtype settings activity with an "apk_tag" extra when that activity is registered,
 * or shows the install toast otherwise, finishing in both cases.
 */
package com.daldato.duemojikeyboard.dictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import com.daldato.duemojikeyboard.release.pl.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Context app = RuntimeEnvironment.getApplication();

    MainActivity launch() {
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher intent resolves to any other component.
        assertEquals(new ComponentName(app, MainActivity.class), i.getComponent());
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    @Test
    public void opensKeyboardSettings() {
        // Registers the settings activity in the shadow package manager so that launching can
        // resolve it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.daldato.duemojikeyboard", "com.baidu.simeji.settings.InputMethodSubtypeSettingActivity"));
        var a = launch();
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("apk_tag", false) && a.isFinishing());
    }

    @Test
    public void showsInstallToast() {
        var a = launch();
        assertTrue(ShadowToast.showedToast(a.getString(R.string.install_toast)) && a.isFinishing());
    }
}
