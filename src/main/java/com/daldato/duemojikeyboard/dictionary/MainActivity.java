/*
 * Forwards the user to another package's input-method subtype settings screen when it can be
 * resolved; otherwise it opens that package's store listing and shows an install hint, finishing
 * at once in both cases.
 */
package com.daldato.duemojikeyboard.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.daldato.duemojikeyboard.release.pl.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = new Intent();
        i.setClassName("com.daldato.duemojikeyboard", "com.baidu.simeji.settings.InputMethodSubtypeSettingActivity");
        i.putExtra("apk_tag", true);
        // Checking first avoids the exception startActivity throws for an explicit component that
        // isn't installed.
        if (!getPackageManager().queryIntentActivities(i, 0).isEmpty()) {
            startActivity(i);
            finish();
        } else {
            // Keyboard app not installed: open its store page, preferring the Play Store app
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=com.daldato.duemojikeyboard&referrer=com.daldato.duemojikeyboard.release.pl"));
            i.setPackage("com.android.vending");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(i.resolveActivity(getPackageManager()) != null){
                startActivity(i);
            }else{
                // Clearing the package lets any app that handles the link, such as a browser, open
                // it.
                i.setPackage(null);
                if(i.resolveActivity(getPackageManager()) != null){
                    startActivity(i);
                }
            }
            // The hint still shows when neither intent resolved and nothing was launched.
            Toast.makeText(this, R.string.install_toast, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
