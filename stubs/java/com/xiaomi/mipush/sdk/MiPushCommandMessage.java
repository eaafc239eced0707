// Stand-in for Xiaomi push's MiPushCommandMessage: a command's result code and its arguments (for
// a registration, the registration id).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {

    private final long resultCode;
    private final List<String> commandArguments;

    MiPushCommandMessage(long resultCode, List<String> commandArguments) {
        this.resultCode = resultCode;
        this.commandArguments = commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}
