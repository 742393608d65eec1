/*
 * Calls the vivo push receiver's registration callback directly with a made-up id and checks that
 * the id is then held in a static field of PrivateConstants.
 */
package com.galdaza.im;

import static org.junit.Assert.assertEquals;

import com.galdaza.im.utils.PrivateConstants;
import com.galdaza.phonelive.receive.MyViVoPushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vendor push receivers keep the registration id they are given. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void vivoReceiverStoresItsPushId() {
        new MyViVoPushMessageReceiver().onReceiveRegId(RuntimeEnvironment.getApplication(), "vivo-reg-7");
        assertEquals("vivo-reg-7", PrivateConstants.OFFLINE_PUSH_REGID);
    }
}
