package com.norvetra.torch.flashlight;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The resources that aapt built reach the app under Robolectric.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void appNameResolves() {
        assertEquals("Torch Flashlight", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
