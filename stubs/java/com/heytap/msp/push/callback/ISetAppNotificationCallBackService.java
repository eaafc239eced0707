// Stand-in for OPPO (Heytap) push's ISetAppNotificationCallBackService: told the result code of a
// notification switch (0 = done).
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
