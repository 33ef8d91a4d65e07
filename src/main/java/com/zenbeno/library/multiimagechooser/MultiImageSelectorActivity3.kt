/*
 * Hosts the chooser for its whole life: it opens the chooser once with the intent's extras,
 * forwards a result's "uris" list to ShareHelper, and finishes when the chooser's lifecycle ends.
 */
package com.zenbeno.library.multiimagechooser

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quariria.util.ShareHelper

/**
 * The image chooser screen of getPicture: shows the media chooser with the intent's extras as its
 * arguments, hands the picked images' uris to ShareHelper and closes with the chooser.
 */
class MultiImageSelectorActivity3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity (saved state present) closes at once instead of opening a second
        // chooser.
        if (savedInstanceState != null) return finish()
        ShareHelper.showChooser(this, intent.extras ?: Bundle()) { result ->
            result.getStringArrayList("uris")?.let { ShareHelper.onSelectPictures(it) }
        }.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // When the activity itself is being rebuilt for a configuration change, the
                // chooser's end is not treated as the user closing it.
                if (!isChangingConfigurations) finish()
            }
        })
    }
}
