/*
 * Checks that AdTypeReader maps array entries 1 to 4 to INTERSTITIAL, REWARDED_VIDEO, BANNER and
 * NATIVE. Every other entry, including 0, 5, -1 and the string "x", reads as UNKNOWN.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISAdQualityAdTypeTest {

    @Test
    public void readsKnownNumbersAsTheirTypeAndOthersAsUnknown() throws Exception {
        JSONArray types = new JSONArray("[1, 2, 3, 4, 0, 5, -1, \"x\"]");
        AdTypeReader reader = new AdTypeReader();
        ISAdQualityAdType[] expected = {
                ISAdQualityAdType.INTERSTITIAL, ISAdQualityAdType.REWARDED_VIDEO, ISAdQualityAdType.BANNER,
                ISAdQualityAdType.NATIVE, ISAdQualityAdType.UNKNOWN, ISAdQualityAdType.UNKNOWN,
                ISAdQualityAdType.UNKNOWN, ISAdQualityAdType.UNKNOWN};
        for (int i = 0; i < expected.length; i++) {
            // The index is in the message, so a failure names the entry that mapped wrongly.
            assertEquals("index " + i, expected[i], reader.extract(types, i));
        }
    }
}
