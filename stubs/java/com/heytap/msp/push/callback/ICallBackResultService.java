// Stand-in for OPPO (Heytap) push's ICallBackResultService: told the result of a registration
// (0 = done, with the registration id) or an error.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onError(int errorCode, String message);
}
