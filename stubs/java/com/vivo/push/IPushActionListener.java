// Stand-in for vivo push's IPushActionListener: told the state code of a push switch (0 = done).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
