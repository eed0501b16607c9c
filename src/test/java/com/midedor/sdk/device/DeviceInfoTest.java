/*
 * Checks DeviceInfo.getCarrierType with a ready SIM: an IMSI starting 46007, 46006 or 46005 gives
 * 1, 2 or 3. Any other prefix, a SIM that is not ready, or a null IMSI gives -1.
 */
package com.midedor.sdk.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeviceInfoTest {

    private static int carrierOf(String imsi, boolean simReady) {
        DeviceInfo info = new DeviceInfo();
        info.setImsi(imsi);
        info.setSimReady(simReady);
        return info.getCarrierType();
    }

    @Test
    public void carrierTypeFollowsImsiPrefixOnlyWithSimReady() {
        assertEquals(1, carrierOf("460071234567890", true));
        assertEquals(2, carrierOf("460061234567890", true));
        assertEquals(3, carrierOf("460051234567890", true));
        assertEquals(-1, carrierOf("310261234567890", true));
        assertEquals(-1, carrierOf("460001234567890", false));
        assertEquals(-1, carrierOf(null, true));
    }
}
